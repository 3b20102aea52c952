/*
 * Gives typed access to a popup layout that exposes only its RecyclerView. The inflate overloads
 * inflate R.layout.layout_select_pop through DataBindingUtil and cast the result. The bind
 * overloads wrap a view that is already inflated. Each overload without a component delegates with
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
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.base.R;

public abstract class LayoutSelectPopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * LayoutSelectPopBindingImpl passes 0.
   */
  protected LayoutSelectPopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutSelectPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is false, root only supplies layout params. If true, the view is also added
    // as its child.
    return (LayoutSelectPopBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_select_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the view comes back unattached for the caller to place.
    return (LayoutSelectPopBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_select_pop, null, false, component);
  }

  public static LayoutSelectPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSelectPopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from layout_select_pop.
    return (LayoutSelectPopBinding)bind(component, view, R.layout.layout_select_pop);
  }
}
