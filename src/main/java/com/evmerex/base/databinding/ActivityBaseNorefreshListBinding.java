/*
 * Typed access to the activity_base_norefresh_list layout, exposing its vTop view and its
 * recyclerView. Every static inflate and bind overload ends in DataBindingUtil for that one layout
 * id and casts the result to this type. Overloads without a component pass the default one.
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

public abstract class ActivityBaseNorefreshListBinding extends ViewDataBinding {
  @NonNull
  public final View vTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already found by the concrete subclass. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ActivityBaseNorefreshListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View vTop, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTop = vTop;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBaseNorefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseNorefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated layout is added to root. root may be null when nothing
    // is attached.
    return (ActivityBaseNorefreshListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_base_norefresh_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseNorefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseNorefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a view tree
    // itself.
    return (ActivityBaseNorefreshListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_base_norefresh_list, null, false, component);
  }

  public static ActivityBaseNorefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated activity_base_norefresh_list layout.
   */
  public static ActivityBaseNorefreshListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityBaseNorefreshListBinding)bind(component, view, R.layout.activity_base_norefresh_list);
  }
}
