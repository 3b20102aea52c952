/*
 * Provides the static factories for the loading dialog layout. The binding exposes no view fields,
 * so it serves only to inflate or find that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.dialog_layout_loading. Both bind overloads resolve an
 * existing view's binding with the same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.R;

public abstract class DialogLayoutLoadingBinding extends ViewDataBinding {
  /**
   * Takes no views, because the layout has no id-mapped views to hold. Only the root and field
   * count reach ViewDataBinding.
   */
  protected DialogLayoutLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root and attachToRoot pass unchanged to DataBindingUtil.
    return (DialogLayoutLoadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_layout_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false return the tree unattached, so the caller decides where it goes,
    // such as a dialog's content view.
    return (DialogLayoutLoadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_layout_loading, null, false, component);
  }

  public static DialogLayoutLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLayoutLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from this layout.
    return (DialogLayoutLoadingBinding)bind(component, view, R.layout.dialog_layout_loading);
  }
}
