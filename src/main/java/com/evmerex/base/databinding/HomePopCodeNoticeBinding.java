/*
 * Exposes the tvHelp TextView of the home_pop_code_notice layout and offers static inflate and
 * bind factories for it. Overloads without a DataBindingComponent pass DataBindingUtil's default.
 * Each path ends in a library call keyed by R.layout.home_pop_code_notice, and its result is cast
 * to this abstract type. A subclass provides the view through the protected constructor.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.R;

public abstract class HomePopCodeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHelp;

  protected HomePopCodeNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static HomePopCodeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopCodeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HomePopCodeNoticeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_pop_code_notice, root, attachToRoot, component);
  }

  @NonNull
  public static HomePopCodeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopCodeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the view comes back unattached.
    return (HomePopCodeNoticeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_pop_code_notice, null, false, component);
  }

  public static HomePopCodeNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomePopCodeNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts whatever binding the library resolves for view under this layout id.
    return (HomePopCodeNoticeBinding)bind(component, view, R.layout.home_pop_code_notice);
  }
}
