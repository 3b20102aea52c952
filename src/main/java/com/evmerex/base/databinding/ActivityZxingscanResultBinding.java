/*
 * Declares the scan-result layout's top View and result TextView, plus the static factories that
 * create or find a binding for that layout. Inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_zxingscan_result. Bind overloads resolve an existing view's binding with that
 * same layout id. Calls without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityZxingscanResultBinding extends ViewDataBinding {
  @NonNull
  public final View vTop;

  @NonNull
  public final TextView tvResult;

  /**
   * A subclass passes the top view and result text it found in the inflated tree.
   */
  protected ActivityZxingscanResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View vTop, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTop = vTop;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ActivityZxingscanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZxingscanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout producing a binding of this type.
    return (ActivityZxingscanResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_zxingscan_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZxingscanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the unattached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZxingscanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the caller attaches the returned tree.
    return (ActivityZxingscanResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_zxingscan_result, null, false, component);
  }

  public static ActivityZxingscanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZxingscanResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view inflated from this layout.
    return (ActivityZxingscanResultBinding)bind(component, view, R.layout.activity_zxingscan_result);
  }
}
