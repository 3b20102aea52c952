/*
 * Abstract data-binding class for the home_activity_adlist_content layout. It exposes a single
 * TextView field, and the static inflate and bind overloads create or attach an instance that a
 * generated subclass fills.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class HomeActivityAdlistContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView popText;

  /**
   * localFieldCount is passed through to the base class, which allocates one tracked-field slot
   * for each.
   */
  protected HomeActivityAdlistContentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView popText) {
    super(bindingComponent, root, localFieldCount);
    this.popText = popText;
  }

  @NonNull
  public static HomeActivityAdlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityAdlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid because this layout is bound to this class; attachToRoot decides whether
    // the root is added to the parent.
    return (HomeActivityAdlistContentBinding)DataBindingUtil.inflate(inflater, com.evmerex.home.R.layout.home_activity_adlist_content, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityAdlistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityAdlistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with a null parent, so the caller adds the root to a container.
    return (HomeActivityAdlistContentBinding)DataBindingUtil.inflate(inflater, com.evmerex.home.R.layout.home_activity_adlist_content, null, false, component);
  }

  public static HomeActivityAdlistContentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityAdlistContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (HomeActivityAdlistContentBinding)bind(component, view, com.evmerex.home.R.layout.home_activity_adlist_content);
  }
}
