/*
 * Gives typed access to a popup layout with a TextView title, an ImageView close and a
 * RecyclerView. Each inflate overload inflates R.layout.layout_post_select_pop through
 * DataBindingUtil and casts the result, optionally with a parent and attach flag. The bind
 * overloads wrap a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The root view is not exposed as a field.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.base.R;

public abstract class LayoutPostSelectPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * title, close and recyclerView arrive in the order of slots 1, 2 and 3 in
   * LayoutPostSelectPopBindingImpl.
   */
  protected LayoutPostSelectPopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView close, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.close = close;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutPostSelectPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPostSelectPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout params. With true, the view is also added to
    // it.
    return (LayoutPostSelectPopBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_post_select_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPostSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The inflated view has no parent here, so the caller attaches it.
    return (LayoutPostSelectPopBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_post_select_pop, null, false, component);
  }

  public static LayoutPostSelectPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPostSelectPopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from layout_post_select_pop.
    return (LayoutPostSelectPopBinding)bind(component, view, R.layout.layout_post_select_pop);
  }
}
