/*
 * Wraps the tribe_recycler_item_detail_more layout, which exposes no named views, so instances
 * carry only the base ViewDataBinding state. New instances come from the inflate overloads, which
 * inflate the layout through DataBindingUtil and cast the result, or from bind on an existing view
 * tree. The overloads without a component argument fall back to DataBindingUtil's default
 * component.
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

public abstract class TribeRecyclerItemDetailMoreBinding extends ViewDataBinding {
  protected TribeRecyclerItemDetailMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TribeRecyclerItemDetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeRecyclerItemDetailMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; when a root is given, it also
    // supplies the layout params for the inflated view.
    return (TribeRecyclerItemDetailMoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_recycler_item_detail_more, root, attachToRoot, component);
  }

  @NonNull
  public static TribeRecyclerItemDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeRecyclerItemDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false give a detached root, so the caller has to add it to a container,
    // which then sizes it.
    return (TribeRecyclerItemDetailMoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_recycler_item_detail_more, null, false, component);
  }

  public static TribeRecyclerItemDetailMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TribeRecyclerItemDetailMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TribeRecyclerItemDetailMoreBinding)bind(component, view, R.layout.tribe_recycler_item_detail_more);
  }
}
