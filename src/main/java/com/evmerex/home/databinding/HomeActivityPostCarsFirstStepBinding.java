/*
 * Abstract binding for the cars first-step layout with no view fields. Its static inflate and bind
 * methods hand the layout id to DataBindingUtil, which returns the concrete binding for that
 * layout.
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

public abstract class HomeActivityPostCarsFirstStepBinding extends ViewDataBinding {
  protected HomeActivityPostCarsFirstStepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeActivityPostCarsFirstStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityPostCarsFirstStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<HomeActivityPostCarsFirstStepBinding>inflate(inflater, R.layout.home_activity_post_cars_first_step, root, attachToRoot, component);
  }

  public static HomeActivityPostCarsFirstStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static HomeActivityPostCarsFirstStepBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HomeActivityPostCarsFirstStepBinding)bind(component, view, R.layout.home_activity_post_cars_first_step);
  }
}
