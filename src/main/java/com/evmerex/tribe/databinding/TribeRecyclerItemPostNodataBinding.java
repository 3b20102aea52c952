/*
 * Wraps the tribe_recycler_item_post_nodata layout, which exposes no named views, leaving only the
 * base ViewDataBinding state that the constructor sets. Instances come from inflating the layout
 * with the inflate overloads or from bind on an existing tree. Both go through DataBindingUtil,
 * followed by a cast to this type, and the overloads with no component use DataBindingUtil's
 * default one.
 */
package com.evmerex.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.tribe.R;

public abstract class TribeRecyclerItemPostNodataBinding extends ViewDataBinding {
  protected TribeRecyclerItemPostNodataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TribeRecyclerItemPostNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers without a custom component share one
    // code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeRecyclerItemPostNodataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TribeRecyclerItemPostNodataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_recycler_item_post_nodata, root, attachToRoot, component);
  }

  @NonNull
  public static TribeRecyclerItemPostNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeRecyclerItemPostNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns a detached root, without layout params derived from a
    // parent.
    return (TribeRecyclerItemPostNodataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_recycler_item_post_nodata, null, false, component);
  }

  public static TribeRecyclerItemPostNodataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was built from tribe_recycler_item_post_nodata.
   */
  public static TribeRecyclerItemPostNodataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TribeRecyclerItemPostNodataBinding)bind(component, view, R.layout.tribe_recycler_item_post_nodata);
  }
}
