/*
 * Exposes eight views of the home_activity_detail_report layout as public final fields: three text
 * inputs, two LinearLayouts, a list, a scroll container and a button. It also offers static
 * factories that inflate or bind that layout. The concrete subclass calls the constructor with the
 * views already located. The factories fill in DataBindingUtil's default component when none is
 * given, then delegate to the overload that names this layout.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.home.R;

public abstract class HomeActivityDetailReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final EditText otherReason;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button send;

  @NonNull
  public final LinearLayout submitLayout;

  /**
   * Parameter order is the contract with the subclass: email, otherReason and phone are all
   * EditText, so swapping their arguments would compile but put the inputs in the wrong fields.
   */
  protected HomeActivityDetailReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      EditText email,
      EditText otherReason,
      EditText phone,
      LinearLayout phoneLayout,
      RecyclerView recyclerView,
      NestedScrollView scrollView,
      Button send,
      LinearLayout submitLayout) {
    // Passes the observable-field count to the base class before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.otherReason = otherReason;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.send = send;
    this.submitLayout = submitLayout;
  }

  @NonNull
  public static HomeActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (HomeActivityDetailReportBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_detail_report, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so the caller must attach binding.getRoot() itself.
    return (HomeActivityDetailReportBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_detail_report, null, false, component);
  }

  public static HomeActivityDetailReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityDetailReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding class to create for the existing view.
    return (HomeActivityDetailReportBinding)bind(component, view, R.layout.home_activity_detail_report);
  }
}
