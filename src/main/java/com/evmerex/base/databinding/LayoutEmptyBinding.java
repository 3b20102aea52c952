/*
 * Exposes the empty-state container, its hint image and its hint text from layout_empty, with
 * static factories that inflate the layout or bind an existing view of it. Each factory ends in a
 * library call keyed by R.layout.layout_empty and casts the result to this abstract type.
 * Overloads without a component use DataBindingUtil's default. A subclass passes the three views
 * to the protected constructor.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.R;

public abstract class LayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imgEmptyHint;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * Passes _localFieldCount unchanged to ViewDataBinding. The order of the view parameters must
   * match what a subclass passes.
   */
  protected LayoutEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, ImageView imgEmptyHint, TextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.imgEmptyHint = imgEmptyHint;
    this.tvEmptyHint = tvEmptyHint;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Attaches to root only when attachToRoot is true, and root may be null.
    return (LayoutEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and the view is not attached, so the caller places the returned view.
    return (LayoutEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_empty, null, false, component);
  }

  public static LayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding found for view under this layout id.
    return (LayoutEmptyBinding)bind(component, view, R.layout.layout_empty);
  }
}
