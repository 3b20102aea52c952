/*
 * Holds typed references to the four views of pop_home_refresh: two image views and two text
 * views, paired as first and second. Every inflate overload ends in DataBindingUtil.inflate with
 * that layout id, and the overloads without a component fill in DataBindingUtil's default one.
 * bind wraps a view that was already inflated from this layout instead of inflating again. A
 * concrete subclass passes the views through the protected constructor, so each final field is set
 * once.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public abstract class PopHomeRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  protected PopHomeRefreshBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFirst, ImageView ivSecond, TextView tvFirst,
      TextView tvSecond) {
    // The local field count is passed through unchanged; it sets how many observed fields the
    // parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static PopHomeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopHomeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the caller must add the view itself.
    return DataBindingUtil.<PopHomeRefreshBinding>inflate(inflater, com.evmerex.base.R.layout.pop_home_refresh, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopHomeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopHomeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopHomeRefreshBinding>inflate(inflater, com.evmerex.base.R.layout.pop_home_refresh, null, false, bindingComponent);
  }

  public static PopHomeRefreshBinding bind(@NonNull View view) {
    // Uses the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopHomeRefreshBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from pop_home_refresh and casts the result to this type.
    return (PopHomeRefreshBinding)bind(bindingComponent, view, com.evmerex.base.R.layout.pop_home_refresh);
  }
}
