/*
 * Gives typed, named access to the views of the home_activity_sub_cat_select layout, so callers
 * use fields such as recyclerView or confirmText instead of looking views up by id. Each inflate
 * and bind overload ends in a DataBindingUtil or ViewDataBinding call with that same layout
 * resource, and the overloads without a component pass the default one. A subclass hands the
 * located views to the protected constructor, which fixes them in final fields. The class keeps no
 * other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.home.R;

public abstract class HomeActivitySubCatSelectBinding extends ViewDataBinding{
  @NonNull
  public final RecyclerView bottomRv;
  @NonNull
  public final ImageView arrowIcon;
  @NonNull
  public final View lineShadow;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView confirmText;
  @NonNull
  public final TextView selectedNumText;
  @NonNull
  public final TextView selectedTipText;
  @NonNull
  public final View clickSelectView;
  /**
   * Subclasses call this once, with views already cast. The argument order must match the fields:
   * two RecyclerViews, three TextViews and two plain Views share types, so swapped arguments would
   * compile but bind the wrong views.
   */
  protected HomeActivitySubCatSelectBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView bottomRv, ImageView arrowIcon, View lineShadow,
      ConstraintLayout bottomLayout, LinearLayout contentLayout, RecyclerView recyclerView,
      TextView confirmText, TextView selectedNumText, TextView selectedTipText,
      View clickSelectView) {
    super(bindingComponent, root, localFieldCount);
    this.bottomRv = bottomRv;
    this.arrowIcon = arrowIcon;
    this.lineShadow = lineShadow;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.confirmText = confirmText;
    this.selectedNumText = selectedNumText;
    this.selectedTipText = selectedTipText;
    this.clickSelectView = clickSelectView;
  }

  @NonNull
  public static HomeActivitySubCatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivitySubCatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if this layout resource is bound to a subclass of this type; otherwise
    // it throws ClassCastException.
    return (HomeActivitySubCatSelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_activity_sub_cat_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeActivitySubCatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivitySubCatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return (HomeActivitySubCatSelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_activity_sub_cat_select, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated home_activity_sub_cat_select layout. The default
   * component is used.
   */
  public static HomeActivitySubCatSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivitySubCatSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (HomeActivitySubCatSelectBinding)bind(bindingComponent, view, R.layout.home_activity_sub_cat_select);
  }
}
