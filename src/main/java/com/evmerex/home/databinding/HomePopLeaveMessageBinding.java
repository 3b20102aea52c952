/*
 * Gives access to the home_pop_leave_message layout, which exposes no views or variables, so the
 * binding carries only its root. It can be made by inflating the layout through an inflate
 * overload, with or without a parent, or by calling bind on an inflated root view. Overloads
 * lacking a component use DataBindingUtil's default.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.home.R;

public abstract class HomePopLeaveMessageBinding extends ViewDataBinding {
  /**
   * The local field count passes straight to the parent, and the subclass gives 0.
   */
  protected HomePopLeaveMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomePopLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the view is added to root or root only shapes its layout
    // parameters.
    return (HomePopLeaveMessageBinding)DataBindingUtil.inflate(inflater, R.layout.home_pop_leave_message, root, attachToRoot, component);
  }

  @NonNull
  public static HomePopLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates the layout unattached, and the caller places the root view.
    return (HomePopLeaveMessageBinding)DataBindingUtil.inflate(inflater, R.layout.home_pop_leave_message, null, false, component);
  }

  public static HomePopLeaveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomePopLeaveMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a home_pop_leave_message layout.
    return (HomePopLeaveMessageBinding)bind(component, view, R.layout.home_pop_leave_message);
  }
}
