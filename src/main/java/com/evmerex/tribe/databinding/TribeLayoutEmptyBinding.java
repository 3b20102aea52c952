/*
 * Wraps the tribe_layout_empty layout, which exposes no named views, so the class carries only the
 * base ViewDataBinding state passed to its constructor. The inflate overloads create the layout's
 * views through DataBindingUtil, and bind attaches to an existing tree. The forms without a
 * component use DataBindingUtil's default component, and each cast assumes the library returns the
 * binding type for this layout.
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

public abstract class TribeLayoutEmptyBinding extends ViewDataBinding {
  protected TribeLayoutEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TribeLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TribeLayoutEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static TribeLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return (TribeLayoutEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_layout_empty, null, false, component);
  }

  public static TribeLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TribeLayoutEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TribeLayoutEmptyBinding)bind(component, view, R.layout.tribe_layout_empty);
  }
}
