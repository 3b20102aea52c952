/*
 * Holds typed references to the views of the activity_pic layout: a preview pager, a top view, a
 * back row with its icon, a toolbar title, previous and next icons, and an indicator row. Callers
 * get an instance through the static inflate or bind methods, which pass the layout id to
 * DataBindingUtil and cast the result. A subclass such as ActivityPicBindingImpl finds the views
 * and passes them to the protected constructor.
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

import com.luck.picture.lib.widget.PreviewViewPager;
import com.evmerex.base.R;

public abstract class ActivityPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * The pager type comes from the com.luck.picture.lib package, so the layout's preview_pager view
   * must be that widget or the subclass's cast fails.
   */
  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vTop;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and
   * ActivityPicBindingImpl passes 0. Each view is stored once in a final field, so a binding never
   * refers to a different view later.
   */
  protected ActivityPicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivNext, ImageView ivPrevious,
      LinearLayout llBack, LinearLayout llIndicator, PreviewViewPager previewPager,
      TextView tvToolbarTitle, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llBack = llBack;
    this.llIndicator = llIndicator;
    this.previewPager = previewPager;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vTop = vTop;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless it was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root supplies layout params for the inflated view and receives it only when attachToRoot is
    // true. The cast holds because R.layout.activity_pic resolves to this binding type.
    return (ActivityPicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the inflated tree has no parent layout params until
    // the caller adds it somewhere.
    return (ActivityPicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pic, null, false, component);
  }

  public static ActivityPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects view to be the root of a tree inflated from activity_pic.
    return (ActivityPicBinding)bind(component, view, R.layout.activity_pic);
  }
}
