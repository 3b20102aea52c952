/*
 * Defines the binding for the home_activity_common_filter layout, with handles to two
 * LinearLayouts and two TextViews, one of each per side. It offers inflate overloads that create
 * the layout from resources and bind overloads that wrap an existing inflated view. The shorter
 * forms pass DataBindingUtil's default component to the longer ones, and a subclass supplies the
 * views through the protected constructor.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.R;

public abstract class HomeActivityCommonFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterLayoutLeft;

  @NonNull
  public final LinearLayout filterLayoutRight;

  @NonNull
  public final TextView filterTextLeft;

  @NonNull
  public final TextView filterTextRight;

  /**
   * Assigns the four views as given; _localFieldCount goes to the base class, which sizes its
   * tracking of observable fields from it.
   */
  protected HomeActivityCommonFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout filterLayoutLeft, LinearLayout filterLayoutRight,
      TextView filterTextLeft, TextView filterTextRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayoutLeft = filterLayoutLeft;
    this.filterLayoutRight = filterLayoutRight;
    this.filterTextLeft = filterTextLeft;
    this.filterTextRight = filterTextRight;
  }

  @NonNull
  public static HomeActivityCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is null the tree is returned unattached, whatever attachToRoot says.
    return (HomeActivityCommonFilterBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_common_filter, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as passing a null root with attachToRoot false.
    return (HomeActivityCommonFilterBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_common_filter, null, false, component);
  }

  public static HomeActivityCommonFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityCommonFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id ties this bind to home_activity_common_filter; the view must be that layout's
    // root for the cast to hold.
    return (HomeActivityCommonFilterBinding)bind(component, view, R.layout.home_activity_common_filter);
  }
}
