/*
 * Gives typed access to the favorate_ft layout. Every inflate and bind overload ends in a
 * DataBindingUtil or ViewDataBinding call keyed on R.layout.favorate_ft and casts the result to
 * this type. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.mine.R;

public abstract class FavorateFtBinding extends ViewDataBinding {
  /**
   * Forwards the local field count unchanged; the subclass shown here passes 0.
   */
  protected FavorateFtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FavorateFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavorateFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root only supplies layout params unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return (FavorateFtBinding)DataBindingUtil.inflate(inflater, R.layout.favorate_ft, root, attachToRoot, component);
  }

  @NonNull
  public static FavorateFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavorateFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and false, the view comes back detached and has no parent layout params.
    return (FavorateFtBinding)DataBindingUtil.inflate(inflater, R.layout.favorate_ft, null, false, component);
  }

  public static FavorateFtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FavorateFtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated favorate_ft layout, because the cast assumes that
    // layout id yields a subtype of this class.
    return (FavorateFtBinding)bind(component, view, R.layout.favorate_ft);
  }
}
