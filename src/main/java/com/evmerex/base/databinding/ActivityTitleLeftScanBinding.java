/*
 * Declares typed fields for the left-scan title bar layout: a scan TextView, a title TextView and
 * a setting ImageView. It also provides the static factories for that layout. Each inflate
 * overload ends in DataBindingUtil.inflate with R.layout.activity_title_left_scan. Each bind
 * overload resolves the binding of an existing view against the same layout id. Calls without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.R;

public abstract class ActivityTitleLeftScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarScan;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarSetting;

  /**
   * A subclass passes in the three views it located. The local field count is forwarded to
   * ViewDataBinding.
   */
  protected ActivityTitleLeftScanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView toolbarScan, TextView toolbarTitle, ImageView toolbarSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarScan = toolbarScan;
    this.toolbarTitle = toolbarTitle;
    this.toolbarSetting = toolbarSetting;
  }

  @NonNull
  public static ActivityTitleLeftScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleLeftScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The attachToRoot flag decides whether the new views are added to root right away.
    return (ActivityTitleLeftScanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_title_left_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleLeftScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleLeftScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false leaves the new tree unattached for the caller to place.
    return (ActivityTitleLeftScanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_title_left_scan, null, false, component);
  }

  public static ActivityTitleLeftScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTitleLeftScanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Gets the binding for a view already inflated from this layout.
    return (ActivityTitleLeftScanBinding)bind(component, view, R.layout.activity_title_left_scan);
  }
}
