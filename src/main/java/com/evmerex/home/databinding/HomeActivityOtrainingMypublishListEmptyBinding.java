/*
 * Abstract binding for home_activity_otraining_mypublish_list_empty. The layout exposes no views
 * and no variables, so the class holds only the inflate and bind entry points. The shorter
 * overloads supply DataBindingUtil's default component and defer to the longer ones.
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

public abstract class HomeActivityOtrainingMypublishListEmptyBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so only the component, root and observed-field count go to
   * the base class.
   */
  protected HomeActivityOtrainingMypublishListEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeActivityOtrainingMypublishListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityOtrainingMypublishListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HomeActivityOtrainingMypublishListEmptyBinding>inflate(inflater, R.layout.home_activity_otraining_mypublish_list_empty, root, attachToRoot, component);
  }

  public static HomeActivityOtrainingMypublishListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityOtrainingMypublishListEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The binding is resolved by layout ID, so the cast holds only if the view came from that
    // layout.
    return (HomeActivityOtrainingMypublishListEmptyBinding)bind(component, view, R.layout.home_activity_otraining_mypublish_list_empty);
  }
}
