package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBinding;
import com.evmerex.base.widget.SwitchButton;
import com.evmerex.home.R;

/**
 * Base binding for the third post layout. titleBinding is an included layout, and the remaining
 * fields are views with an id.
 */
public abstract class HomeFragmentThirdPostBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final LinearLayout rowFirst;

  @NonNull
  public final SwitchButton switchFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final LinearLayout rowSecond;

  @NonNull
  public final SwitchButton switchSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final EditText inputThird;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final EditText inputFourth;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView labelSixth;

  @NonNull
  public final TextView labelSeventh;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ActivityTitleIncludebackNoviewlineBinding titleBinding;

  @NonNull
  public final TextView labelEighth;

  @NonNull
  public final View dividerFifth;

  /**
   * The parameter order must match what the subclass passes. Many arguments share the EditText,
   * TextView or View types, so a swap would compile but mix up the views.
   */
  protected HomeFragmentThirdPostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText inputFirst, TextView labelFirst, TextView labelSecond,
      View dividerFirst, EditText inputSecond, LinearLayout rowFirst, SwitchButton switchFirst,
      View dividerSecond, LinearLayout rowSecond, SwitchButton switchSecond, TextView labelThird,
      EditText inputThird, View dividerThird, TextView labelFourth, View dividerFourth,
      EditText inputFourth, TextView labelFifth, TextView labelSixth, TextView labelSeventh,
      ConstraintLayout rootLayout, ActivityTitleIncludebackNoviewlineBinding titleBinding,
      TextView labelEighth, View dividerFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFirst = inputFirst;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.dividerFirst = dividerFirst;
    this.inputSecond = inputSecond;
    this.rowFirst = rowFirst;
    this.switchFirst = switchFirst;
    this.dividerSecond = dividerSecond;
    this.rowSecond = rowSecond;
    this.switchSecond = switchSecond;
    this.labelThird = labelThird;
    this.inputThird = inputThird;
    this.dividerThird = dividerThird;
    this.labelFourth = labelFourth;
    this.dividerFourth = dividerFourth;
    this.inputFourth = inputFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    // Registers the included binding as a child. Without it, changes in the title would not dirty
    // this binding. The two fields set after it are plain views.
    setContainedBinding(this.titleBinding);
    this.labelEighth = labelEighth;
    this.dividerFifth = dividerFifth;
  }

  @NonNull
  public static HomeFragmentThirdPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentThirdPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate and bind overload must use the same layout resource, or the cast to this type
    // fails.
    return (HomeFragmentThirdPostBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_third_post, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentThirdPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentThirdPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so layout params take effect only after the caller attaches the
    // root.
    return (HomeFragmentThirdPostBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_third_post, null, false, component);
  }

  public static HomeFragmentThirdPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentThirdPostBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Accepts only a view inflated from the third post layout. Other views make the cast fail.
    return (HomeFragmentThirdPostBinding)bind(component, view, R.layout.home_fragment_third_post);
  }
}
