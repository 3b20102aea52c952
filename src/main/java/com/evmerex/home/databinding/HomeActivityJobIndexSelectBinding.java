/*
 * Declares typed references to the views of the home_activity_job_index_select layout, together
 * with static factories that inflate or bind that layout through DataBindingUtil. Each field is
 * assigned once, in the protected constructor, whose parameter order fixes which view lands in
 * which field; the concrete subclass supplies those views. The inflate and bind overloads that
 * take no component delegate to their component-taking forms with the default component.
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

import com.evmerex.base.widget.SlideBar;
import com.evmerex.base.widget.SlideBarDropView;
import com.evmerex.home.R;

public abstract class HomeActivityJobIndexSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView a;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final SlideBarDropView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final View e;

  @NonNull
  public final ConstraintLayout f;

  @NonNull
  public final SlideBar g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final View k;

  /**
   * Parameters are stored in declaration order. A subclass must pass the views in exactly this
   * order, because the same-typed parameters (three TextViews, two Views) would otherwise be
   * swapped silently, with no compile error.
   */
  protected HomeActivityJobIndexSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView a, LinearLayout b,
      SlideBarDropView c, ImageView d, View e,
      ConstraintLayout f, SlideBar g, TextView h,
      TextView i, TextView j, View k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }

  @NonNull
  public static HomeActivityJobIndexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityJobIndexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot false still supplies layout params for the inflated root
    // view. The cast relies on the binding mapper returning this binding type for
    // R.layout.home_activity_job_index_select.
    return (HomeActivityJobIndexSelectBinding)DataBindingUtil.<HomeActivityJobIndexSelectBinding>inflate(inflater, R.layout.home_activity_job_index_select, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityJobIndexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityJobIndexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no container layout params are applied and the caller must
    // attach the root view itself.
    return (HomeActivityJobIndexSelectBinding)DataBindingUtil.<HomeActivityJobIndexSelectBinding>inflate(inflater, R.layout.home_activity_job_index_select, null, false, component);
  }

  public static HomeActivityJobIndexSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityJobIndexSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view already inflated from this layout; the cast assumes the mapper returns this
    // binding type for it.
    return (HomeActivityJobIndexSelectBinding)bind(component, view, R.layout.home_activity_job_index_select);
  }
}
