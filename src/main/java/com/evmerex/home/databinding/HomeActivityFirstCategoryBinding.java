/*
 * Declares the binding type for home_activity_first_category, which exposes no views of its own,
 * with static helpers to inflate that layout or bind an existing view of it.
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

public abstract class HomeActivityFirstCategoryBinding extends ViewDataBinding {
  /**
   * Forwards only the observable-field count; there are no view fields to store.
   */
  protected HomeActivityFirstCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeActivityFirstCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityFirstCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit type argument lets DataBindingUtil return this type without a cast.
    return DataBindingUtil.<HomeActivityFirstCategoryBinding>inflate(inflater, R.layout.home_activity_first_category, root, attachToRoot, component);
  }

  public static HomeActivityFirstCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityFirstCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding class to create for the view.
    return (HomeActivityFirstCategoryBinding)bind(component, view, R.layout.home_activity_first_category);
  }
}
