/*
 * Holds typed references to activity_title_includeback_noviewline_righticon, a divider-free
 * toolbar layout that adds a right-hand ImageView to the back TextView, its FrameLayout, the title
 * and the root view. The static inflate overloads pass the layout id to DataBindingUtil, either
 * with a parent and attach choice or detached. bind wraps an already inflated view, and each
 * method casts the result to this type. A subclass supplies the five views through the protected
 * constructor, which stores them in final fields.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;

public abstract class ActivityTitleIncludebackNoviewlineRighticonBinding extends ViewDataBinding {
  /**
   * The one field beyond those in ActivityTitleIncludebackNoviewlineBinding, typed as ImageView,
   * so the layout's view must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleBackTv;

  @NonNull
  public final FrameLayout frameTitleBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View rootView;

  /**
   * The five views are assigned once and positionally. A subclass passing them in another order
   * would mix up the three TextView and View parameters without a type error only where the types
   * match.
   */
  protected ActivityTitleIncludebackNoviewlineRighticonBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView rightIcon, TextView titleBackTv,
      FrameLayout frameTitleBack, TextView toolbarTitle, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightIcon = rightIcon;
    this.titleBackTv = titleBackTv;
    this.frameTitleBack = frameTitleBack;
    this.toolbarTitle = toolbarTitle;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityTitleIncludebackNoviewlineRighticonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleIncludebackNoviewlineRighticonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The root parameter supplies layout params, and the views are added to root only when
    // attachToRoot is true.
    return (ActivityTitleIncludebackNoviewlineRighticonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_title_includeback_noviewline_righticon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleIncludebackNoviewlineRighticonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleIncludebackNoviewlineRighticonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With a null parent and no attachment, the tree gets layout params only once the caller adds
    // it.
    return (ActivityTitleIncludebackNoviewlineRighticonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_title_includeback_noviewline_righticon, null, false, component);
  }

  public static ActivityTitleIncludebackNoviewlineRighticonBinding bind(@NonNull View view) {
    // Uses the default component for the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTitleIncludebackNoviewlineRighticonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects view to be the root of a tree inflated from this layout, since the result is cast to
    // this binding type.
    return (ActivityTitleIncludebackNoviewlineRighticonBinding)bind(component, view, R.layout.activity_title_includeback_noviewline_righticon);
  }
}
