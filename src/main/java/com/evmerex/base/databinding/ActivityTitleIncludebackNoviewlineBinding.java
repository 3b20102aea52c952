/*
 * Holds typed references to activity_title_includeback_noviewline: a back TextView inside a
 * FrameLayout, a title TextView and the root view, with no divider field. The static overloads
 * inflate that layout or bind an existing view through DataBindingUtil and cast the result.
 * ActivityTitleIncludebackNoviewlineBindingImpl passes the four views to the protected
 * constructor, which stores each one once.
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

public abstract class ActivityTitleIncludebackNoviewlineBinding extends ViewDataBinding {
  /**
   * Found through R.id.titleBackTv, which is slot 2 in
   * ActivityTitleIncludebackNoviewlineBindingImpl.
   */
  @NonNull
  public final TextView titleBackTv;

  @NonNull
  public final FrameLayout frameTitleBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Comes from slot 0 of the mapped views and is not looked up by id.
   */
  @NonNull
  public final View rootView;

  /**
   * Takes four view parameters in a fixed order, and the subclass matches them slot by slot.
   */
  protected ActivityTitleIncludebackNoviewlineBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView titleBackTv, FrameLayout frameTitleBack,
      TextView toolbarTitle, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBackTv = titleBackTv;
    this.frameTitleBack = frameTitleBack;
    this.toolbarTitle = toolbarTitle;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityTitleIncludebackNoviewlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that is current at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleIncludebackNoviewlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params and the views are not added to
    // it.
    return (ActivityTitleIncludebackNoviewlineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_title_includeback_noviewline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleIncludebackNoviewlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleIncludebackNoviewlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null root and false flag leave the tree unattached until the caller adds it.
    return (ActivityTitleIncludebackNoviewlineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_title_includeback_noviewline, null, false, component);
  }

  public static ActivityTitleIncludebackNoviewlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTitleIncludebackNoviewlineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must come from this layout for the cast to this binding type to hold.
    return (ActivityTitleIncludebackNoviewlineBinding)bind(component, view, R.layout.activity_title_includeback_noviewline);
  }
}
