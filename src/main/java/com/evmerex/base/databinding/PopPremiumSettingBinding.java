/*
 * Gives typed access to the views of the pop_premium_setting layout, the header texts, the
 * category and timing rows, and four frequency texts each paired with a tag text. Instances come
 * only from the static inflate and bind methods. The overloads without a component pass on
 * DataBindingUtil's default one, and every path ends in a call keyed on
 * R.layout.pop_premium_setting whose result is cast to this type. The fields are final and set
 * once in the constructor, in the order in which the subclass passes them.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.R;

/**
 * Abstract; the subclass supplies every view, so callers get instances from the factories below.
 */
public abstract class PopPremiumSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCatLabel;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvRemainingLabel;

  @NonNull
  public final TextView tvRemaining;

  /**
   * A ConstraintLayout Group, so one visibility change reaches all the views it lists.
   */
  @NonNull
  public final Group gpCagetories;

  @NonNull
  public final TextView tvRenewLabel;

  @NonNull
  public final TextView tvRenewTime;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vStartTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final LinearLayout llFreq;

  @NonNull
  public final TextView tvFreq1;

  @NonNull
  public final TextView tvFreqTag1;

  @NonNull
  public final TextView tvFreq2;

  @NonNull
  public final TextView tvFreqTag2;

  @NonNull
  public final TextView tvFreq3;

  @NonNull
  public final TextView tvFreqTag3;

  @NonNull
  public final TextView tvFreq4;

  @NonNull
  public final TextView tvFreqTag4;

  @NonNull
  public final TextView tvDone;

  /**
   * The parameter order must match the order in which the subclass casts its bindings slots, since
   * two TextViews swapped here would bind the wrong views with no error.
   */
  protected PopPremiumSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvCatLabel, TextView tvCat, TextView tvRemainingLabel, TextView tvRemaining, Group gpCagetories, TextView tvRenewLabel, TextView tvRenewTime, View vStartTime, TextView tvStartTime, LinearLayout llFreq, TextView tvFreq1, TextView tvFreqTag1, TextView tvFreq2, TextView tvFreqTag2, TextView tvFreq3, TextView tvFreqTag3, TextView tvFreq4, TextView tvFreqTag4, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCatLabel = tvCatLabel;
    this.tvCat = tvCat;
    this.tvRemainingLabel = tvRemainingLabel;
    this.tvRemaining = tvRemaining;
    this.gpCagetories = gpCagetories;
    this.tvRenewLabel = tvRenewLabel;
    this.tvRenewTime = tvRenewTime;
    this.vStartTime = vStartTime;
    this.tvStartTime = tvStartTime;
    this.llFreq = llFreq;
    this.tvFreq1 = tvFreq1;
    this.tvFreqTag1 = tvFreqTag1;
    this.tvFreq2 = tvFreq2;
    this.tvFreqTag2 = tvFreqTag2;
    this.tvFreq3 = tvFreq3;
    this.tvFreqTag3 = tvFreqTag3;
    this.tvFreq4 = tvFreq4;
    this.tvFreqTag4 = tvFreqTag4;
    this.tvDone = tvDone;
  }

  /**
   * With a non-null root the tree takes its layout parameters, and attachToRoot decides whether
   * the tree is also added as a child.
   */
  @NonNull
  public static PopPremiumSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPremiumSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (PopPremiumSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_premium_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static PopPremiumSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPremiumSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (PopPremiumSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_premium_setting, null, false, component);
  }

  /**
   * For a view already inflated from pop_premium_setting; the default component is used.
   */
  public static PopPremiumSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopPremiumSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PopPremiumSettingBinding)bind(component, view, R.layout.pop_premium_setting);
  }
}
