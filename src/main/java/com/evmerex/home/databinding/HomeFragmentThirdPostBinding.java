/*
 * Declares the typed view holder for the third post form layout, which holds name, phone, email
 * and WhatsApp inputs, two switches and the toolbar include. The protected constructor assigns
 * every public final field once and registers the toolbar as a contained binding. The static
 * inflate overloads fill in a default component and parent where omitted and resolve
 * R.layout.home_fragment_third_post through DataBindingUtil. The two bind overloads wrap a view
 * that is already inflated. Each path returns the concrete class registered for that layout, cast
 * to this type.
 */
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
 * Base binding for the third post layout. includeToolbar is an included layout, and the remaining
 * fields are views with an id.
 */
public abstract class HomeFragmentThirdPostBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout rowFirst;

  /**
   * Typed as the project's SwitchButton, so the concrete class's cast of this slot fails if the
   * layout puts a different widget at this id.
   */
  @NonNull
  public final SwitchButton cbHidePhone;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final LinearLayout jobVipLayout;

  /**
   * Also a SwitchButton, so the same cast rule holds as for cbHidePhone.
   */
  @NonNull
  public final SwitchButton cbNeedExam;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final EditText etWhatsapp;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView labelSixth;

  @NonNull
  public final TextView jobVipTip;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Uses the same title-bar binding type as the second post layout. Its views are reached through
   * its own fields.
   */
  @NonNull
  public final ActivityTitleIncludebackNoviewlineBinding includeToolbar;

  @NonNull
  public final TextView homeThirdBtn;

  @NonNull
  public final View dividerFifth;

  /**
   * The concrete class passes arguments in exactly this order. Adding or moving a field means
   * changing the parameter list and that super call together.
   */
  protected HomeFragmentThirdPostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etName, TextView labelFirst, TextView labelSecond,
      View dividerFirst, EditText etPhone, LinearLayout rowFirst, SwitchButton cbHidePhone,
      View dividerSecond, LinearLayout jobVipLayout, SwitchButton cbNeedExam, TextView labelThird,
      EditText etEmail, View dividerThird, TextView labelFourth, View dividerFourth,
      EditText etWhatsapp, TextView labelFifth, TextView labelSixth, TextView jobVipTip,
      ConstraintLayout rootLayout, ActivityTitleIncludebackNoviewlineBinding includeToolbar,
      TextView homeThirdBtn, View dividerFifth) {
    // The local field count tells the base class how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.dividerFirst = dividerFirst;
    this.etPhone = etPhone;
    this.rowFirst = rowFirst;
    this.cbHidePhone = cbHidePhone;
    this.dividerSecond = dividerSecond;
    this.jobVipLayout = jobVipLayout;
    this.cbNeedExam = cbNeedExam;
    this.labelThird = labelThird;
    this.etEmail = etEmail;
    this.dividerThird = dividerThird;
    this.labelFourth = labelFourth;
    this.dividerFourth = dividerFourth;
    this.etWhatsapp = etWhatsapp;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.jobVipTip = jobVipTip;
    this.rootLayout = rootLayout;
    this.includeToolbar = includeToolbar;
    // Reads includeToolbar, so it must stay after that assignment. The two assignments that follow
    // do not depend on it.
    setContainedBinding(this.includeToolbar);
    this.homeThirdBtn = homeThirdBtn;
    this.dividerFifth = dividerFifth;
  }

  @NonNull
  public static HomeFragmentThirdPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentThirdPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new view is
    // also added to root.
    return (HomeFragmentThirdPostBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_third_post, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentThirdPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentThirdPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No container is given, so the root view gets no parent layout parameters and is left
    // unattached for the caller to add.
    return (HomeFragmentThirdPostBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_third_post, null, false, component);
  }

  public static HomeFragmentThirdPostBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentThirdPostBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout, including its toolbar include, instead of inflating a
    // new one.
    return (HomeFragmentThirdPostBinding)bind(component, view, R.layout.home_fragment_third_post);
  }
}
