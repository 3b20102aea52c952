/*
 * Declares typed handles for the views of the home_activity_post_house layout, along with static
 * entry points that create them. Each inflate or bind overload fills in the default
 * DataBindingComponent when none is passed. It then hands this layout's id to DataBindingUtil or
 * ViewDataBinding. That call builds the concrete binding, which passes the views it found into the
 * protected constructor. The view fields are final and set only there, so callers read them once
 * inflate or bind returns.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;

public abstract class HomeActivityPostHouseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox setPremiumCb;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSave;

  /**
   * Called by the concrete subclass with views it has already found. _localFieldCount is the
   * number of observed fields that subclass tracks, passed on to ViewDataBinding unchanged.
   */
  protected HomeActivityPostHouseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, RecyclerView recyclerView, CheckBox setPremiumCb,
      XTabLayout tabLayout, LinearLayout container, TextView tvPost, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.setPremiumCb = setPremiumCb;
    this.tabLayout = tabLayout;
    this.container = container;
    this.tvPost = tvPost;
    this.tvSave = tvSave;
  }

  @NonNull
  public static HomeActivityPostHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityPostHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params for the new root view, which stays
    // detached until the caller adds it.
    return DataBindingUtil.<HomeActivityPostHouseBinding>inflate(inflater, R.layout.home_activity_post_house, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityPostHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityPostHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view has no parent layout params and is not
    // attached anywhere.
    return DataBindingUtil.<HomeActivityPostHouseBinding>inflate(inflater, R.layout.home_activity_post_house, null, false, component);
  }

  public static HomeActivityPostHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityPostHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding over an existing view tree for this layout id and casts the result to
    // this type.
    return (HomeActivityPostHouseBinding)bind(component, view, R.layout.home_activity_post_house);
  }
}
