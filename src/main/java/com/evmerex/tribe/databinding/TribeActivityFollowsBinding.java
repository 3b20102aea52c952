/*
 * Typed binding for the follows screen's layout, whose single exposed view is the root
 * LinearLayout. The inflate overloads call DataBindingUtil.inflate with
 * R.layout.tribe_activity_follows, with or without a parent. The bind overloads wrap an existing
 * view through ViewDataBinding.bind. The default component is used when none is given.
 */
package com.evmerex.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.tribe.R;

public abstract class TribeActivityFollowsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout is the same view as the binding's root, because the subclass passes bindings[0]
   * here.
   */
  protected TribeActivityFollowsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static TribeActivityFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent or parent only supplies layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeActivityFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return (TribeActivityFollowsBinding) DataBindingUtil.inflate(inflater, R.layout.tribe_activity_follows, parent, attachToParent, component);
  }

  @NonNull
  public static TribeActivityFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeActivityFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so layout parameters declared on the root are applied only once
    // it is added to a container.
    return (TribeActivityFollowsBinding) DataBindingUtil.inflate(inflater, R.layout.tribe_activity_follows, null, false, component);
  }

  public static TribeActivityFollowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TribeActivityFollowsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The mapper checks the root tag against the follows layout's tag and throws on a mismatch, so
    // the cast sees only a follows binding.
    return (TribeActivityFollowsBinding)bind(component, view, R.layout.tribe_activity_follows);
  }
}
