/*
 * Holds typed, non-null references to the twenty-four views of the home_activity_job_main_list
 * layout, plus static factories that inflate or bind that layout. Views reach the fields only
 * through the protected constructor, so a subclass decides which mapped view fills each field and
 * must pass them in the declared parameter order. The inflate and bind overloads without a
 * component use DataBindingUtil's default component; the others forward the component they are
 * given.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evmerex.base.widget.NoScrollViewPager;
import com.evmerex.base.widget.card.CardView;
import com.evmerex.base.widget.convenientbanner.ConvenientBanner;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.evmerex.home.ui.car.view.CarListTitleView;

public abstract class HomeActivityJobMainListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView postAdImageView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  /**
   * rootLayout and headerLayout are both ConstraintLayouts, so only the order of constructor
   * arguments tells them apart.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final CarListTitleView listTitleView;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The same-typed parameters (six TextViews, five ImageViews, three LinearLayouts, two
   * ConstraintLayouts) compile in any order. A subclass that swaps two of them binds the wrong
   * view without any error.
   */
  protected HomeActivityJobMainListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView postAdImageView, AppBarLayout appBarLayout, CardView cardView,
      TextView titleTextView, ConvenientBanner convenientBanner, ConstraintLayout rootLayout,
      CoordinatorLayout coordinatorLayout, TextView firstTextView,
      LinearLayout firstLinearLayout, TextView secondTextView, ImageView firstImageView,
      ImageView secondImageView, ImageView thirdImageView, TextView thirdTextView,
      TextView fourthTextView, LinearLayout secondLinearLayout, ConstraintLayout headerLayout,
      RelativeLayout relativeLayout, XTabLayout tabLayout, CarListTitleView listTitleView,
      ImageView fifthImageView, LinearLayout thirdLinearLayout, TextView fifthTextView,
      NoScrollViewPager viewPager) {
    // The base class is handed the component, the root and the local field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.postAdImageView = postAdImageView;
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.titleTextView = titleTextView;
    this.convenientBanner = convenientBanner;
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.firstTextView = firstTextView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondTextView = secondTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.secondLinearLayout = secondLinearLayout;
    this.headerLayout = headerLayout;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.listTitleView = listTitleView;
    this.fifthImageView = fifthImageView;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fifthTextView = fifthTextView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeActivityJobMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityJobMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated root
    // view. The cast relies on the mapper returning this binding type for
    // R.layout.home_activity_job_main_list.
    return (HomeActivityJobMainListBinding)DataBindingUtil.<HomeActivityJobMainListBinding>inflate(inflater, R.layout.home_activity_job_main_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityJobMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityJobMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // params until the caller attaches it.
    return (HomeActivityJobMainListBinding)DataBindingUtil.<HomeActivityJobMainListBinding>inflate(inflater, R.layout.home_activity_job_main_list, null, false, component);
  }

  public static HomeActivityJobMainListBinding bind(@NonNull View view) {
    // Uses the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityJobMainListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from this layout; the cast assumes the binding mapper returns this
    // type for it.
    return (HomeActivityJobMainListBinding)bind(component, view, R.layout.home_activity_job_main_list);
  }
}
