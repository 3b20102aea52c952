/*
 * Typed access to the activity_bridge_webview layout, exposing vTop, a ProgressBar and a jsbridge
 * BridgeWebView. Every inflate and bind overload goes through DataBindingUtil with that layout id
 * and casts the result to this type. Overloads without a component pass the default one, and a
 * concrete subclass supplies the found views.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class ActivityBridgeWebviewBinding extends ViewDataBinding {
  @NonNull
  public final View vTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BridgeWebView webView;

  /**
   * The fields are final and set once here, so they keep pointing at the views of this inflated
   * layout.
   */
  protected ActivityBridgeWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View vTop, ProgressBar progressBar, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTop = vTop;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the layout to root; with false, root only supplies layout parameters.
    return (ActivityBridgeWebviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bridge_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add getRoot() to its view tree, for example
    // through setContentView.
    return (ActivityBridgeWebviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bridge_webview, null, false, component);
  }

  public static ActivityBridgeWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated activity_bridge_webview layout for the cast to this
   * type to hold.
   */
  public static ActivityBridgeWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityBridgeWebviewBinding)bind(component, view, R.layout.activity_bridge_webview);
  }
}
