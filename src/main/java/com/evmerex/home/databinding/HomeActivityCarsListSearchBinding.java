/*
 * Exposes the search layout's status FrameLayout and title view as public fields, set once by the
 * constructor. The static inflate overloads inflate home_activity_cars_list_search through
 * DataBindingUtil, and the bind overloads attach to a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component, and those without a parent inflate
 * detached.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.home.R;
import com.evmerex.home.ui.car.view.CarListTitleView;

public abstract class HomeActivityCarsListSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutBaseStatus;

  @NonNull
  public final CarListTitleView titleLayout;

  /**
   * The subclass supplies both views after looking them up in the inflated layout.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected HomeActivityCarsListSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout layoutBaseStatus,
      CarListTitleView titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBaseStatus = layoutBaseStatus;
    this.titleLayout = titleLayout;
  }

  /**
   * A given parent provides layout parameters; attachToRoot decides whether the view is also added
   * to it.
   */
  @NonNull
  public static HomeActivityCarsListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCarsListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes DataBindingUtil maps this layout to a subclass of this type.
    return (HomeActivityCarsListSearchBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_cars_list_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static HomeActivityCarsListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCarsListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeActivityCarsListSearchBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_cars_list_search, null, false, component);
  }

  public static HomeActivityCarsListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the binding class for that layout be chosen for the view.
   */
  public static HomeActivityCarsListSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HomeActivityCarsListSearchBinding)bind(component, view, R.layout.home_activity_cars_list_search);
  }
}
