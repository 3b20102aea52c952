/*
 * Declares typed fields for the location-filter layout: a FrameLayout and a confirm TextView. It
 * also holds the static entry points that create or find a binding for that layout. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.activity_map_selectlocation_filter, and
 * both bind overloads use that same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.R;

public abstract class ActivityMapSelectlocationFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView confirmText;

  /**
   * A subclass passes views already found in the inflated tree. The local field count goes
   * unchanged to ViewDataBinding.
   */
  protected ActivityMapSelectlocationFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.confirmText = confirmText;
  }

  @NonNull
  public static ActivityMapSelectlocationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapSelectlocationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes the layout maps to this binding type.
    return (ActivityMapSelectlocationFilterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_map_selectlocation_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapSelectlocationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapSelectlocationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root is attached nowhere and the caller must
    // add it.
    return (ActivityMapSelectlocationFilterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_map_selectlocation_filter, null, false, component);
  }

  public static ActivityMapSelectlocationFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMapSelectlocationFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from this layout, through ViewDataBinding's
    // static bind.
    return (ActivityMapSelectlocationFilterBinding)bind(component, view, R.layout.activity_map_selectlocation_filter);
  }
}
