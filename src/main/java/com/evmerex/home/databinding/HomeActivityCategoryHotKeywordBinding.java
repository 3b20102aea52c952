/*
 * Exposes the views of the home_activity_category_hot_keyword layout, including nested bindings
 * for an included loading layout and an included network-error layout, plus static factories that
 * inflate or bind that layout. The inflate overloads go through DataBindingUtil.inflate with the
 * layout id, using the default component when none is given, and bind wraps an existing view tree.
 * The constructor stores each reference once and registers both nested bindings as children of
 * this one.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.databinding.LayoutLoadingBinding;
import com.evmerex.base.databinding.LayoutNetworkErrorBinding;
import com.evmerex.home.R;

public abstract class HomeActivityCategoryHotKeywordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final ImageView ivPostAd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * setContainedBinding makes this binding the container of each included binding, so they are
   * treated as part of this binding's hierarchy; the fields are final, so the subclass must supply
   * them here.
   */
  protected HomeActivityCategoryHotKeywordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutNetworkErrorBinding networkErrorLayout, LayoutLoadingBinding loadingLayout,
      ImageView ivPostAd, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkErrorLayout = networkErrorLayout;
    setContainedBinding(this.networkErrorLayout);
    this.loadingLayout = loadingLayout;
    setContainedBinding(this.loadingLayout);
    this.ivPostAd = ivPostAd;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static HomeActivityCategoryHotKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCategoryHotKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HomeActivityCategoryHotKeywordBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_category_hot_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCategoryHotKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching the tree anywhere.
   */
  @NonNull
  public static HomeActivityCategoryHotKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeActivityCategoryHotKeywordBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_category_hot_keyword, null, false, component);
  }

  public static HomeActivityCategoryHotKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout with the given component.
   */
  public static HomeActivityCategoryHotKeywordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (HomeActivityCategoryHotKeywordBinding)bind(component, view, R.layout.home_activity_category_hot_keyword);
  }
}
