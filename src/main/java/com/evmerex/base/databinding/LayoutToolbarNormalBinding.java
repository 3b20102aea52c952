/*
 * Holds typed references to the views of layout_toolbar_normal: a back area with its icon and
 * label, a toolbar title, a divider view and a separate rootView. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and the overloads without a component fill in
 * DataBindingUtil's default one. bind wraps a view that is already inflated from this layout. A
 * concrete subclass supplies all the views through the protected constructor, so each field is set
 * once and never reassigned.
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
public abstract class LayoutToolbarNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vToolbarLine;

  /**
   * This is distinct from getRoot(): the subclass fills it from slot 0 of its mapped views, while
   * the root handed to super is the first entry of its roots array.
   */
  @NonNull
  public final View rootView;

  protected LayoutToolbarNormalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llBack, TextView tvBackTitle,
      TextView tvToolbarTitle, View vToolbarLine, View rootView) {
    // The subclass passes 0 as the local field count, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.tvBackTitle = tvBackTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vToolbarLine = vToolbarLine;
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the new tree is added to root; with false, root only supplies
    // layout params.
    return DataBindingUtil.<LayoutToolbarNormalBinding>inflate(inflater, com.evmerex.base.R.layout.layout_toolbar_normal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutToolbarNormalBinding>inflate(inflater, com.evmerex.base.R.layout.layout_toolbar_normal, null, false, bindingComponent);
  }

  public static LayoutToolbarNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolbarNormalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from layout_toolbar_normal and casts the result to this type;
    // the view is not inflated again.
    return (LayoutToolbarNormalBinding)bind(bindingComponent, view, com.evmerex.base.R.layout.layout_toolbar_normal);
  }
}
