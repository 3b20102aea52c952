/*
 * Gives typed access to the seven views with ids in include_layout_loading: a loading panel, an
 * error panel with a retry text, an empty-state area with an image and a hint text, and a top
 * image. The static factories either inflate R.layout.include_layout_loading or bind an existing
 * view of it. When no DataBindingComponent is given they use DataBindingUtil's default, and they
 * cast the result to this abstract type. The fields are final and set only in the protected
 * constructor, so a subclass must pass each view in parameter order.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.R;

public abstract class IncludeLayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvErrorRetry;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final ImageView imgEmptyHint;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final ImageView ivTop;

  /**
   * Passes _localFieldCount unchanged to ViewDataBinding, then stores the views. The argument
   * order must match the casts a subclass makes.
   */
  protected IncludeLayoutLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llLoading, LinearLayout llError, TextView tvErrorRetry, RelativeLayout rlEmpty, ImageView imgEmptyHint, TextView tvEmptyHint, ImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
    this.llError = llError;
    this.tvErrorRetry = tvErrorRetry;
    this.rlEmpty = rlEmpty;
    this.imgEmptyHint = imgEmptyHint;
    this.tvEmptyHint = tvEmptyHint;
    this.ivTop = ivTop;
  }

  @NonNull
  public static IncludeLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Adds the new view to root only when attachToRoot is true, and root may be null.
    return (IncludeLayoutLoadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.include_layout_loading, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller decides where the view goes.
    return (IncludeLayoutLoadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.include_layout_loading, null, false, component);
  }

  public static IncludeLayoutLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeLayoutLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for a view already inflated from this layout and casts it.
    return (IncludeLayoutLoadingBinding)bind(component, view, R.layout.include_layout_loading);
  }
}
