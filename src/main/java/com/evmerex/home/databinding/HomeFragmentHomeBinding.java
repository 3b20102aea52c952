/*
 * Gives typed, named access to the views of the home_fragment_home layout, among them a
 * FloatingLayout from the base module. Callers inflate the layout with the inflate overloads or
 * attach to an inflated root with bind. Overloads without a DataBindingComponent use the default
 * one. A subclass passes the located views to the protected constructor, which fixes them in final
 * fields, and the class holds no other state.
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

import com.evmerex.base.widget.FloatingLayout;
import com.evmerex.home.R;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding{
  @NonNull
  public final FloatingLayout floatingLayout;
  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View dividerView;
  /**
   * Views arrive in a fixed order. The two ImageViews share a type, so swapping firstImage and
   * secondImage would compile but bind the wrong views.
   */
  protected HomeFragmentHomeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FloatingLayout floatingLayout, ImageView firstImage, ImageView secondImage,
      LinearLayout contentLayout, TextView titleText, View dividerView) {
    super(bindingComponent, root, localFieldCount);
    this.floatingLayout = floatingLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when this layout is bound to a subclass of this type.
    return (HomeFragmentHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false, so the caller adds getRoot() to a container.
    return (HomeFragmentHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_fragment_home, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated home_fragment_home layout.
   */
  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (HomeFragmentHomeBinding)bind(bindingComponent, view, R.layout.home_fragment_home);
  }
}
