/*
 * Declares typed handles for the views of the home_activity_post_house_success layout, with the
 * title include held as a nested binding, plus static inflate and bind entry points. Each entry
 * point fills in the default DataBindingComponent when none is passed. It then delegates to
 * DataBindingUtil or ViewDataBinding with this layout's id. The concrete subclass finds the views
 * and passes them to the protected constructor, which stores them in final fields.
 */
package com.evmerex.home.databinding;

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

import com.evmerex.base.databinding.ActivityTitleIncludebackBinding;
import com.evmerex.home.R;

public abstract class HomeActivityPostHouseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView postNew;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the included title layout's binding rather than a view.
   */
  @NonNull
  public final ActivityTitleIncludebackBinding titleLayout;

  @NonNull
  public final TextView viewPost;

  /**
   * Receives views already found by the subclass. _localFieldCount is passed to ViewDataBinding
   * and sizes its table of observed fields.
   */
  protected HomeActivityPostHouseSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView postNew, TextView textView,
      LinearLayout contentLayout, ActivityTitleIncludebackBinding titleLayout, TextView viewPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.postNew = postNew;
    this.textView = textView;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    // Registers the include as contained, so its rebind requests go through this binding.
    setContainedBinding(this.titleLayout);;
    this.viewPost = viewPost;
  }

  @NonNull
  public static HomeActivityPostHouseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityPostHouseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the new root view stays
    // detached.
    return DataBindingUtil.<HomeActivityPostHouseSuccessBinding>inflate(inflater, R.layout.home_activity_post_house_success, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityPostHouseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityPostHouseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must add the returned root view itself.
    return DataBindingUtil.<HomeActivityPostHouseSuccessBinding>inflate(inflater, R.layout.home_activity_post_house_success, null, false, component);
  }

  public static HomeActivityPostHouseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityPostHouseSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over an existing view tree for this layout id and casts it to this type.
    return (HomeActivityPostHouseSuccessBinding)bind(component, view, R.layout.home_activity_post_house_success);
  }
}
