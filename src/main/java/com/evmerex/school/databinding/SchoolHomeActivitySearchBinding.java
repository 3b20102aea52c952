/*
 * Gives typed access to six views of the school_home_activity_search layout: a search EditText, a
 * state ImageView, a cancel TextView, a view-all Button and two plain Views. The constructor
 * stores whatever views the concrete binding resolved, and the fields are final, so they keep
 * those references. The static inflate and bind overloads go through DataBindingUtil with
 * R.layout.school_home_activity_search, and they use the default DataBindingComponent where none
 * is given.
 */
package com.evmerex.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.school.R;

public abstract class SchoolHomeActivitySearchBinding extends ViewDataBinding {

  @NonNull
  public final View baseListRoot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchStates;

  /**
   * Typed as TextView; the concrete binding fills it from the view with id tv_search_cancle.
   */
  @NonNull
  public final TextView tvSearchCancle;

  /**
   * The view-all control is a Button even though its name begins with tv.
   */
  @NonNull
  public final Button tvViewAllResults;

  @NonNull
  public final View vTop;

  /**
   * Parameters come in this declared order, which differs from the order of their slots in the
   * bindings array; the subclass casts each slot and passes it in this order.
   */
  protected SchoolHomeActivitySearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View baseListRoot, EditText etSearch, ImageView ivSearchStates,
      TextView tvSearchCancle, Button tvViewAllResults, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListRoot = baseListRoot;
    this.etSearch = etSearch;
    this.ivSearchStates = ivSearchStates;
    this.tvSearchCancle = tvSearchCancle;
    this.tvViewAllResults = tvViewAllResults;
    this.vTop = vTop;
  }

  @NonNull
  public static SchoolHomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolHomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root, and the result is still the
    // binding for the inflated layout, not for root.
    return DataBindingUtil.<SchoolHomeActivitySearchBinding>inflate(inflater, R.layout.school_home_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolHomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolHomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the tree comes back detached.
    return DataBindingUtil.<SchoolHomeActivitySearchBinding>inflate(inflater, R.layout.school_home_activity_search, null, false, component);
  }

  public static SchoolHomeActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolHomeActivitySearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated school_home_activity_search layout for the cast to
    // hold.
    return (SchoolHomeActivitySearchBinding)bind(component, view, R.layout.school_home_activity_search);
  }
}
