/*
 * Gives typed access to views of the school_home_title layout: a search LinearLayout, a scan
 * ImageView, an inner LinearLayout and a root View. The concrete binding is built from an array of
 * top-level views, and the parent ViewDataBinding takes the first of them as its root. The static
 * inflate and bind overloads go through DataBindingUtil with R.layout.school_home_title and use
 * the default DataBindingComponent when none is passed. SchoolHomeFragmentBindingImpl holds one of
 * these for the title it includes.
 */
package com.evmerex.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.school.R;

public abstract class SchoolHomeTitleBinding extends ViewDataBinding {

  /**
   * Found by the id R.id.school_ll_search.
   */
  @NonNull
  public final LinearLayout llSearch;

  /**
   * Found by the id R.id.school_scan.
   */
  @NonNull
  public final ImageView schoolScan;

  /**
   * Not in the id table; the concrete binding reads it from slot 1.
   */
  @NonNull
  public final LinearLayout innerLayout;

  /**
   * Taken from slot 0 of the bindings array.
   */
  @NonNull
  public final View rootView;

  /**
   * Arguments arrive in this order, and the subclass fills them by slot: search from 3, scan from
   * 4, inner from 1 and root view from 0.
   */
  protected SchoolHomeTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSearch, ImageView schoolScan,
      LinearLayout innerLayout, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.schoolScan = schoolScan;
    this.innerLayout = innerLayout;
    this.rootView = rootView;
  }

  @NonNull
  public static SchoolHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated views are added to root.
    return DataBindingUtil.<SchoolHomeTitleBinding>inflate(inflater, R.layout.school_home_title, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SchoolHomeTitleBinding>inflate(inflater, R.layout.school_home_title, null, false, component);
  }

  public static SchoolHomeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolHomeTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from a school_home_title layout for the cast to hold.
    return (SchoolHomeTitleBinding)bind(component, view, R.layout.school_home_title);
  }
}
