/*
 * Gives typed access to the tribe_activity_main layout, whose only exposed view is the FrameLayout
 * llContent. Static inflate and bind methods pass this layout id to DataBindingUtil, which builds
 * the concrete subclass. That subclass fills llContent through the protected constructor.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.evmerex.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.tribe.R;

public abstract class TribeActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llContent;

  /**
   * The concrete subclass passes its root view as llContent, so here the field and the root are
   * the same view.
   */
  protected TribeActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  @NonNull
  public static TribeActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit type argument makes DataBindingUtil return a ViewDataBinding, which is then
    // cast. The cast holds because the layout id maps to this type.
    return (TribeActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static TribeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated without a parent and is not attached, so the caller adds the returned
    // root to a hierarchy.
    return (TribeActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_activity_main, null, false, component);
  }

  public static TribeActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TribeActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of tribe_activity_main. A binding already stored on that root is
    // reused.
    return (TribeActivityMainBinding)bind(component, view, R.layout.tribe_activity_main);
  }
}
