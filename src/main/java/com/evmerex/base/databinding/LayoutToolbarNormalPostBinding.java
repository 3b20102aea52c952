/*
 * Holds typed references to the views of layout_toolbar_normal_post: the same back area, title and
 * divider as the plain toolbar, plus a tvPost text view and a separate rootView. Every inflate
 * overload ends in DataBindingUtil.inflate with that layout id, and the overloads without a
 * component use DataBindingUtil's default one. bind wraps a view that is already inflated from
 * this layout. A concrete subclass passes every view through the protected constructor, so the
 * final fields are set once and never change.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all {@link android.view.View} which have ID in the layout file.
 * It let you access {@link android.view.View} without {@link android.view.View#findViewById(int)}.
 */
public abstract class LayoutToolbarNormalPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvBackTitle;

  /**
   * tvPost is what this binding adds over the plain toolbar binding; the rest of the fields match
   * it.
   */
  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vToolbarLine;

  /**
   * This is distinct from getRoot(): the subclass fills it from slot 0 of its mapped views, while
   * the root given to super is the first of its roots.
   */
  @NonNull
  public final View rootView;

  protected LayoutToolbarNormalPostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llBack, TextView tvBackTitle,
      TextView tvPost, TextView tvToolbarTitle, View vToolbarLine, View rootView) {
    // The local field count comes from the subclass, which passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.tvBackTitle = tvBackTitle;
    this.tvPost = tvPost;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vToolbarLine = vToolbarLine;
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutToolbarNormalPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarNormalPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return DataBindingUtil.<LayoutToolbarNormalPostBinding>inflate(inflater, com.evmerex.base.R.layout.layout_toolbar_normal_post, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutToolbarNormalPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarNormalPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutToolbarNormalPostBinding>inflate(inflater, com.evmerex.base.R.layout.layout_toolbar_normal_post, null, false, bindingComponent);
  }

  public static LayoutToolbarNormalPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolbarNormalPostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from layout_toolbar_normal_post and casts the result to this
    // type.
    return (LayoutToolbarNormalPostBinding)bind(bindingComponent, view, com.evmerex.base.R.layout.layout_toolbar_normal_post);
  }
}
