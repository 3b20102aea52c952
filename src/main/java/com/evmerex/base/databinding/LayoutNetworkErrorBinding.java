/*
 * Gives typed access to the network-error layout. It exposes its LinearLayout root as errorView,
 * an ImageView ivNetworkError and a TextView retryButton. The inflate overloads inflate
 * R.layout.layout_network_error through DataBindingUtil and cast the result, with or without a
 * parent and attach flag. The bind overloads wrap a view already inflated from that layout. Every
 * overload lacking a component falls back to DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView ivNetworkError;

  @NonNull
  public final TextView retryButton;

  /**
   * The parameter order errorView, ivNetworkError, retryButton matches slots 0, 1 and 2 in
   * LayoutNetworkErrorBindingImpl. Reordering it needs the same change there.
   */
  protected LayoutNetworkErrorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout errorView, ImageView ivNetworkError, TextView retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.ivNetworkError = ivNetworkError;
    this.retryButton = retryButton;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the view is added to root. When it is false, root only supplies
    // layout params.
    return (LayoutNetworkErrorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return (LayoutNetworkErrorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_network_error, null, false, component);
  }

  public static LayoutNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNetworkErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view's root came from layout_network_error.
    return (LayoutNetworkErrorBinding)bind(component, view, R.layout.layout_network_error);
  }
}
