/*
 * Exposes the three views of the home_activity_job_list_search layout, plus static factories that
 * inflate or bind that layout through DataBindingUtil. The fields are set once, by the protected
 * constructor, from views the subclass locates. The inflate and bind overloads without a component
 * pass the default component to the fuller overloads.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.R;
import com.evmerex.home.ui.car.view.CarListTitleView;

public abstract class HomeActivityJobListSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final ImageView postAdImageView;

  @NonNull
  public final CarListTitleView titleView;

  /**
   * The order is content frame, post-ad image, then title view; a subclass must pass the views in
   * that order.
   */
  protected HomeActivityJobListSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrameLayout, ImageView postAdImageView,
      CarListTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrameLayout = contentFrameLayout;
    this.postAdImageView = postAdImageView;
    this.titleView = titleView;
  }

  @NonNull
  public static HomeActivityJobListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityJobListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes the binding mapper returns this binding type for
    // R.layout.home_activity_job_list_search.
    return (HomeActivityJobListSearchBinding)DataBindingUtil.<HomeActivityJobListSearchBinding>inflate(inflater, R.layout.home_activity_job_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityJobListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityJobListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the root view somewhere.
    return (HomeActivityJobListSearchBinding)DataBindingUtil.<HomeActivityJobListSearchBinding>inflate(inflater, R.layout.home_activity_job_list_search, null, false, component);
  }

  public static HomeActivityJobListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityJobListSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view already inflated from this layout.
    return (HomeActivityJobListSearchBinding)bind(component, view, R.layout.home_activity_job_list_search);
  }
}
