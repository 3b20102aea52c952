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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.home.R;
import com.evmerex.home.ui.car.view.CarListTitleView;
import com.evmerex.home.ui.car.view.CarSelectView;

/**
 * Holds one final reference to each view with an id in home_activity_cars_list. It declares no
 * variables, so only views live here.
 */
public abstract class HomeActivityCarsListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The base class types rootLayout as a ConstraintLayout, so the view passed in must have that
   * type.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final com.evmerex.base.widget.MultiImageView firstMultiImageView;

  @NonNull
  public final com.evmerex.base.widget.MultiImageView secondMultiImageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout;

  @NonNull
  public final RelativeLayout fourthRelativeLayout;

  @NonNull
  public final CarSelectView carSelectView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final CarListTitleView carListTitleView;

  @NonNull
  public final TextView twelfthTextView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final com.evmerex.base.widget.MultiImageView thirdMultiImageView;

  /**
   * The parameter order must stay the same as the order in which the subclass passes its views.
   * Twelve TextView parameters and several ImageView and MultiImageView parameters sit side by
   * side. Swapping two of them still compiles, but it attaches the wrong view to a field.
   * _localFieldCount is the number of observed fields.
   */
  protected HomeActivityCarsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleBarLayout, com.google.android.material.appbar.AppBarLayout appBar,
      RelativeLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      CoordinatorLayout coordinator, RelativeLayout headerLayout, ImageView firstImageView,
      ImageView secondImageView, ImageView thirdImageView, com.evmerex.base.widget.MultiImageView firstMultiImageView,
      com.evmerex.base.widget.MultiImageView secondMultiImageView, LinearLayout firstLinearLayout,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout,
      RelativeLayout fourthRelativeLayout, CarSelectView carSelectView, TextView fifthTextView,
      TextView sixthTextView, TextView seventhTextView, TextView eighthTextView, LinearLayout secondLinearLayout,
      TextView ninthTextView, TextView tenthTextView, TextView eleventhTextView, CarListTitleView carListTitleView,
      TextView twelfthTextView, ImageView fourthImageView, RecyclerView recyclerView,
      com.evmerex.base.widget.MultiImageView thirdMultiImageView) {
    // super runs first. Each final field below is then assigned once from its matching argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.coordinator = coordinator;
    this.headerLayout = headerLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstMultiImageView = firstMultiImageView;
    this.secondMultiImageView = secondMultiImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.secondConstraintLayout = secondConstraintLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.carSelectView = carSelectView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.secondLinearLayout = secondLinearLayout;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.carListTitleView = carListTitleView;
    this.twelfthTextView = twelfthTextView;
    this.fourthImageView = fourthImageView;
    this.recyclerView = recyclerView;
    this.thirdMultiImageView = thirdMultiImageView;
  }

  @NonNull
  public static HomeActivityCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid only because the layout id is fixed to home_activity_cars_list. When
    // attachToRoot is true, the view is also added to root.
    return (HomeActivityCarsListBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_cars_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCarsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the view is never attached, and layout_* attributes on the layout root
    // are ignored by LayoutInflater.
    return (HomeActivityCarsListBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_cars_list, null, false, component);
  }

  /**
   * Binds an already inflated view; nothing is inflated here.
   */
  public static HomeActivityCarsListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityCarsListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a home_activity_cars_list layout for this cast to hold.
    return (HomeActivityCarsListBinding)bind(component, view, R.layout.home_activity_cars_list);
  }
}
