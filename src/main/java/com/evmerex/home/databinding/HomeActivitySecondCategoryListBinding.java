/*
 * Abstract binding type for the second category list layout, which exposes no view fields. Its
 * factories inflate R.layout.home_activity_second_category_list or bind an existing tree from it
 * through DataBindingUtil or ViewDataBinding.bind. Overloads without a component use the default
 * one.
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

public abstract class HomeActivitySecondCategoryListBinding extends ViewDataBinding {
  protected HomeActivitySecondCategoryListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeActivitySecondCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivitySecondCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit type argument on DataBindingUtil.inflate replaces a cast. With attachToRoot
    // false, root, if non-null, only provides layout parameters.
    return DataBindingUtil.<HomeActivitySecondCategoryListBinding>inflate(inflater, R.layout.home_activity_second_category_list, root, attachToRoot, component);
  }

  public static HomeActivitySecondCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivitySecondCategoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from this layout for the cast to succeed.
    return (HomeActivitySecondCategoryListBinding)bind(component, view, R.layout.home_activity_second_category_list);
  }
}
