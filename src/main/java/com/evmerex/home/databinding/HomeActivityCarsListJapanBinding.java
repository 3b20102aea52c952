/*
 * Holds the three views of the home_activity_cars_list_japan layout as public fields and offers
 * static inflate and bind helpers that return the binding for that layout. Helpers without a
 * component use DataBindingUtil's default component. The inflate variants without a parent inflate
 * detached, passing null and false. The fields are set once, in the constructor, which the Impl
 * subclass calls with views found in the layout.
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
import com.evmerex.home.R;
import com.evmerex.home.ui.car.view.CarListTitleView;

public abstract class HomeActivityCarsListJapanBinding extends ViewDataBinding {
  @NonNull
  public final CarListTitleView titleLayout;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final RecyclerView topRecycler;

  /**
   * _localFieldCount is the number of observed fields and goes straight to ViewDataBinding.
   */
  protected HomeActivityCarsListJapanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      CarListTitleView titleLayout,
      ImageView topBg,
      RecyclerView topRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.topBg = topBg;
    this.topRecycler = topRecycler;
  }

  /**
   * The parent, when given, supplies layout parameters; attachToRoot decides whether the new view
   * is added to it.
   */
  @NonNull
  public static HomeActivityCarsListJapanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCarsListJapanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while DataBindingUtil maps this layout to a subclass of this type.
    return (HomeActivityCarsListJapanBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_cars_list_japan, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCarsListJapanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCarsListJapanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeActivityCarsListJapanBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_cars_list_japan, null, false, component);
  }

  /**
   * For a view already inflated from this layout; passing the layout id lets the matching binding
   * class be chosen.
   */
  public static HomeActivityCarsListJapanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityCarsListJapanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HomeActivityCarsListJapanBinding)bind(component, view, R.layout.home_activity_cars_list_japan);
  }
}
