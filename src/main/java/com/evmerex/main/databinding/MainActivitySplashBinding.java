package com.evmerex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.main.R;

/**
 * Binding for main_activity_splash, which has no id'd views and no variables, so only the inflate
 * and bind entry points are exposed.
 */
public abstract class MainActivitySplashBinding extends ViewDataBinding {
  /**
   * No observed fields; the subclass passes 0.
   */
  protected MainActivitySplashBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MainActivitySplashBinding)DataBindingUtil.inflate(inflater, R.layout.main_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Never attached to a parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MainActivitySplashBinding)DataBindingUtil.inflate(inflater, R.layout.main_activity_splash, null, false, component);
  }

  public static MainActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MainActivitySplashBinding)bind(component, view, R.layout.main_activity_splash);
  }
}
