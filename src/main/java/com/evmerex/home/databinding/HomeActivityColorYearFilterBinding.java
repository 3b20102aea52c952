/*
 * Holds typed, final references to the views of the home_activity_color_year_filter layout: three
 * OlistRadioGoup groups, a color list, location, year and action text views and their surrounding
 * layouts, plus static factories that inflate or bind that layout. Every inflate overload reaches
 * DataBindingUtil.inflate with the layout id, substituting the default binding component when none
 * is passed, and casts the result to this type. bind attaches to an already inflated view tree. A
 * subclass fills the fields through the protected constructor, whose many same-typed parameters
 * must arrive in exactly the declared order.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.widget.OlistRadioGoup;
import com.evmerex.home.R;

public abstract class HomeActivityColorYearFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final OlistRadioGoup conditionGroup;

  @NonNull
  public final RelativeLayout locationRl;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final OlistRadioGoup transmissionGroup;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvLocation;

  /**
   * Filled from the view whose id is tv_location_title, despite the differing field name.
   */
  @NonNull
  public final TextView locationTitleText;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvYearForm;

  @NonNull
  public final TextView tvYearTo;

  @NonNull
  public final OlistRadioGoup yearGroup;

  /**
   * Six TextView, three OlistRadioGoup and two LinearLayout parameters share types, so an argument
   * in the wrong position compiles but wires the wrong view, e.g. swapping tvYearForm and
   * tvYearTo.
   */
  protected HomeActivityColorYearFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, RecyclerView colorRecyclerView,
      OlistRadioGoup conditionGroup, RelativeLayout locationRl, LinearLayout contentLayout,
      OlistRadioGoup transmissionGroup, TextView tvApply, TextView tvLocation,
      TextView locationTitleText, TextView tvReset, TextView tvYearForm, TextView tvYearTo,
      OlistRadioGoup yearGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.colorRecyclerView = colorRecyclerView;
    this.conditionGroup = conditionGroup;
    this.locationRl = locationRl;
    this.contentLayout = contentLayout;
    this.transmissionGroup = transmissionGroup;
    this.tvApply = tvApply;
    this.tvLocation = tvLocation;
    this.locationTitleText = locationTitleText;
    this.tvReset = tvReset;
    this.tvYearForm = tvYearForm;
    this.tvYearTo = tvYearTo;
    this.yearGroup = yearGroup;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root for layout parameters.
   */
  @NonNull
  public static HomeActivityColorYearFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityColorYearFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HomeActivityColorYearFilterBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_color_year_filter, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityColorYearFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the tree is inflated detached and its top view's layout attributes have no
   * parent to resolve against.
   */
  @NonNull
  public static HomeActivityColorYearFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeActivityColorYearFilterBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_color_year_filter, null, false, component);
  }

  public static HomeActivityColorYearFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout using the given component.
   */
  public static HomeActivityColorYearFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (HomeActivityColorYearFilterBinding)bind(component, view, R.layout.home_activity_color_year_filter);
  }
}
