/*
 * Gives typed access to the loading layout, whose only exposed view is the LinearLayout
 * loadingView. Every inflate overload ends in DataBindingUtil.inflate with R.layout.layout_loading
 * and casts the result. The bind overloads wrap a view that is already inflated. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.R;

public abstract class LayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. LayoutLoadingBindingImpl
   * passes 0.
   */
  protected LayoutLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout params.
    return (LayoutLoadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns the view unattached, and no parent layout params are
    // applied to its root.
    return (LayoutLoadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_loading, null, false, component);
  }

  public static LayoutLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from layout_loading, so passing a view from another
    // layout is not supported here.
    return (LayoutLoadingBinding)bind(component, view, R.layout.layout_loading);
  }
}
