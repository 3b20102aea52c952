/*
 * Declares final references to the views of the home_activity_cars_list layout and the static
 * methods that inflate that layout or bind an existing tree of it. The protected constructor only
 * stores the views it is given, matched by parameter position, so a subclass must pass them in
 * exactly that order. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.evmerex.home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.home.R;
import com.evmerex.home.ui.car.view.CarListTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class HomeActivityCarsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView accordView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView brandRecyclerView;

  @NonNull
  public final TextView camryView;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView corollaView;

  @NonNull
  public final ImageView japanCar;

  @NonNull
  public final ImageView loanCar;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final TextView price4;

  @NonNull
  public final TextView rxView;

  /**
   * Typed as this module's CarListTitleView rather than a framework widget.
   */
  @NonNull
  public final CarListTitleView titleLayout;

  @NonNull
  public final LinearLayout topBgLayout;

  @NonNull
  public final ImageView uberCar;

  /**
   * Parameters are in alphabetical order of field name. Runs of the same type sit next to each
   * other (japanCar and loanCar, price1 through rxView), so a swapped pair would still compile.
   */
  protected HomeActivityCarsListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView accordView,
      AppBarLayout appBarLayout,
      RecyclerView brandRecyclerView,
      TextView camryView,
      CollapsingToolbarLayout collapsingLayout,
      TextView corollaView,
      ImageView japanCar,
      ImageView loanCar,
      TextView price1,
      TextView price2,
      TextView price3,
      TextView price4,
      TextView rxView,
      CarListTitleView titleLayout,
      LinearLayout topBgLayout,
      ImageView uberCar) {
    // The field count goes straight to ViewDataBinding; each view is then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.accordView = accordView;
    this.appBarLayout = appBarLayout;
    this.brandRecyclerView = brandRecyclerView;
    this.camryView = camryView;
    this.collapsingLayout = collapsingLayout;
    this.corollaView = corollaView;
    this.japanCar = japanCar;
    this.loanCar = loanCar;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.price4 = price4;
    this.rxView = rxView;
    this.titleLayout = titleLayout;
    this.topBgLayout = topBgLayout;
    this.uberCar = uberCar;
  }

  @NonNull
  public static HomeActivityCarsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCarsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates home_activity_cars_list; when attachToRoot is false, root only supplies layout
    // params and the new tree is not added to it.
    return (HomeActivityCarsListBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_cars_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCarsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the new tree is standalone.
    return (HomeActivityCarsListBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_cars_list, null, false, component);
  }

  public static HomeActivityCarsListBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityCarsListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of a home_activity_cars_list tree; the base class's bind
    // resolves a binding for that layout id, and the result is cast to this type.
    return (HomeActivityCarsListBinding)bind(component, view, R.layout.home_activity_cars_list);
  }
}
