/*
 * Declares typed view handles for the ft_base_list layout: three included sub-bindings for the
 * empty, network-error and loading states, plus a RecyclerView. Callers get an instance from the
 * static inflate or bind methods. Each of these reaches DataBindingUtil with
 * R.layout.ft_base_list. The views are then read through the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.R;

public abstract class FtBaseListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final LayoutNetworkErrorBinding networkError;

  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  protected FtBaseListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding empty, LayoutNetworkErrorBinding networkError, LayoutLoadingBinding loading,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    // Links each included binding to this one, so a rebind that the child requests goes to this
    // container instead of being scheduled on its own.
    setContainedBinding(this.empty);
    this.networkError = networkError;
    setContainedBinding(this.networkError);
    this.loading = loading;
    setContainedBinding(this.loading);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FtBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument use the default component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FtBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the view comes back detached, and layout params
    // from the XML root are not applied until the caller adds it to a container.
    return DataBindingUtil.<FtBaseListBinding>inflate(inflater, R.layout.ft_base_list, null, false, component);
  }

  @NonNull
  public static FtBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FtBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FtBaseListBinding>inflate(inflater, R.layout.ft_base_list, root, attachToRoot, component);
  }

  public static FtBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FtBaseListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated; the cast assumes the binding mapper returns this type
    // for ft_base_list.
    return (FtBaseListBinding)bind(component, view, R.layout.ft_base_list);
  }
}
