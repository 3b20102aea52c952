/*
 * Holds typed references to the views of activity_title_includeback_includeclose. That toolbar
 * layout adds a close TextView beside the back TextView, along with a title, a right-hand
 * OlistRoundTextView, a divider and the root view. The static inflate overloads pass the layout id
 * to DataBindingUtil with or without a parent, and bind wraps an existing view.
 * ActivityTitleIncludebackIncludecloseBindingImpl supplies the views through the protected
 * constructor.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;
import com.evmerex.base.widget.OlistRoundTextView;

public abstract class ActivityTitleIncludebackIncludecloseBinding extends ViewDataBinding {
  @NonNull
  public final OlistRoundTextView rightTv;

  @NonNull
  public final TextView titleBackTv;

  /**
   * This is the one field beyond the set in ActivityTitleIncludebackBinding. It comes from
   * R.id.titleCloseTv, which is slot 4 in ActivityTitleIncludebackIncludecloseBindingImpl.
   */
  @NonNull
  public final TextView titleCloseTv;

  @NonNull
  public final View vDivider;

  @NonNull
  public final FrameLayout frameTitleBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View rootView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. The views are passed by position, so swapping two of the TextView parameters would
   * still compile but bind the wrong views.
   */
  protected ActivityTitleIncludebackIncludecloseBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, OlistRoundTextView rightTv, TextView titleBackTv,
      TextView titleCloseTv, View vDivider, FrameLayout frameTitleBack, TextView toolbarTitle,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightTv = rightTv;
    this.titleBackTv = titleBackTv;
    this.titleCloseTv = titleCloseTv;
    this.vDivider = vDivider;
    this.frameTitleBack = frameTitleBack;
    this.toolbarTitle = toolbarTitle;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityTitleIncludebackIncludecloseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so it reflects the latest
    // DataBindingUtil.setDefaultComponent value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleIncludebackIncludecloseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated layout is added to root. The returned binding still
    // refers to the inflated views, not to root.
    return (ActivityTitleIncludebackIncludecloseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_title_includeback_includeclose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleIncludebackIncludecloseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleIncludebackIncludecloseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes a null root with false, so the views get no parent layout params until the caller
    // attaches them.
    return (ActivityTitleIncludebackIncludecloseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_title_includeback_includeclose, null, false, component);
  }

  public static ActivityTitleIncludebackIncludecloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTitleIncludebackIncludecloseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from this layout and casts the result to this type.
    return (ActivityTitleIncludebackIncludecloseBinding)bind(component, view, R.layout.activity_title_includeback_includeclose);
  }
}
