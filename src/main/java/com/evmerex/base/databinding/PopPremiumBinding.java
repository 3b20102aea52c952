/*
 * Gives typed access to the views of the pop_premium layout, and static ways to get it by
 * inflating a new view tree or binding one that already exists. The overloads without a
 * DataBindingComponent pass on DataBindingUtil's default component. Every path ends in a
 * DataBindingUtil or ViewDataBinding call keyed on R.layout.pop_premium, and its result is cast to
 * this type. The view fields are final and set once in the constructor, so a binding points at the
 * same views for its whole life.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.R;

/**
 * Abstract, so instances come from the factories below; the concrete subclass supplies every view
 * passed to the constructor.
 */
public abstract class PopPremiumBinding extends ViewDataBinding {
  @NonNull
  public final View vBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCatLabel;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvRemainingLabel;

  @NonNull
  public final TextView tvRemaining;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it lists in the layout
   * at once.
   */
  @NonNull
  public final Group gpCagetories;

  @NonNull
  public final TextView tvOk;

  protected PopPremiumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View vBg, ImageView ivCancel, ImageView ivSign, TextView tvContent, TextView tvCatLabel, TextView tvCat, TextView tvRemainingLabel, TextView tvRemaining, Group gpCagetories, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBg = vBg;
    this.ivCancel = ivCancel;
    this.ivSign = ivSign;
    this.tvContent = tvContent;
    this.tvCatLabel = tvCatLabel;
    this.tvCat = tvCat;
    this.tvRemainingLabel = tvRemainingLabel;
    this.tvRemaining = tvRemaining;
    this.gpCagetories = gpCagetories;
    this.tvOk = tvOk;
  }

  /**
   * The root supplies layout parameters, and with attachToRoot true the new tree is also added to
   * it as a child.
   */
  @NonNull
  public static PopPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (PopPremiumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_premium, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is neither attached nor given a parent's layout parameters.
   */
  @NonNull
  public static PopPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (PopPremiumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_premium, null, false, component);
  }

  /**
   * Expects the root view of a pop_premium tree that was inflated elsewhere.
   */
  public static PopPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopPremiumBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PopPremiumBinding)bind(component, view, R.layout.pop_premium);
  }
}
