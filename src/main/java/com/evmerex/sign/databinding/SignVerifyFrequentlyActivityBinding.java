/*
 * Gives typed access to the single sendText view of the sign_verify_frequently_activity layout.
 * Static inflate and bind methods resolve this layout id through DataBindingUtil, which returns
 * the concrete subclass. That subclass supplies the view through the protected constructor.
 * Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.evmerex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.sign.R;

public abstract class SignVerifyFrequentlyActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView sendText;

  /**
   * The concrete subclass passes 0 for _localFieldCount because it observes no fields. sendText
   * must be non-null, so the layout needs the matching view id.
   */
  protected SignVerifyFrequentlyActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendText = sendText;
  }

  @NonNull
  public static SignVerifyFrequentlyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignVerifyFrequentlyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil mapping this layout id to this binding type. The root is
    // attached only when attachToRoot is true.
    return (SignVerifyFrequentlyActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_verify_frequently_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignVerifyFrequentlyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignVerifyFrequentlyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated with no parent and is not attached, so the caller must place the
    // returned root view itself.
    return (SignVerifyFrequentlyActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_verify_frequently_activity, null, false, component);
  }

  public static SignVerifyFrequentlyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignVerifyFrequentlyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of sign_verify_frequently_activity. A binding already stored on
    // that root is reused rather than built again.
    return (SignVerifyFrequentlyActivityBinding)bind(component, view, R.layout.sign_verify_frequently_activity);
  }
}
