/*
 * Gives typed, named access to the views of the home_fragment_first_post layout, including the
 * included title bar as its own binding object. The inflate and bind overloads all resolve through
 * that layout resource, using the default component when none is given. This class exposes
 * titleBar publicly and registers it as a child binding in its constructor. The implementation
 * forwards invalidation, execution and lifecycle ownership to it.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBinding;
import com.evmerex.home.R;

public abstract class HomeFragmentFirstPostBinding extends ViewDataBinding{
  @NonNull
  public final TextView firstButton;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final LinearLayout requiredLayout;
  @NonNull
  public final LinearLayout postBarLayout;
  /**
   * The included title bar's binding. Its views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final ActivityTitleIncludebackNoviewlineBinding titleBar;
  /**
   * localFieldCount comes from the subclass. The title binding must already exist when passed,
   * since it is registered as a child right away.
   */
  protected HomeFragmentFirstPostBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView firstButton, TextView secondText, LinearLayout requiredLayout,
      LinearLayout postBarLayout, ActivityTitleIncludebackNoviewlineBinding titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondText = secondText;
    this.requiredLayout = requiredLayout;
    this.postBarLayout = postBarLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static HomeFragmentFirstPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentFirstPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when this layout is bound to a subclass of this type.
    return (HomeFragmentFirstPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_fragment_first_post, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeFragmentFirstPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentFirstPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent, not attached, so the caller adds getRoot() to a container.
    return (HomeFragmentFirstPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_fragment_first_post, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated home_fragment_first_post layout.
   */
  public static HomeFragmentFirstPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentFirstPostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (HomeFragmentFirstPostBinding)bind(bindingComponent, view, R.layout.home_fragment_first_post);
  }
}
