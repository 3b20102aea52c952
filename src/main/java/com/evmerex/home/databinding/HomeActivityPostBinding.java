/*
 * Abstract binding for home_activity_post that exposes 15 views. These include four
 * InputSingleView fields (address, name, phone, price), two SelectView fields (place, region), the
 * required and optional containers, an expand icon, a checkbox, a list and a post button. The
 * class holds only these fields and the inflate and bind entry points. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.base.widget.post.InputSingleView;
import com.evmerex.base.widget.post.SelectView;
import com.evmerex.home.R;

public abstract class HomeActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final InputSingleView addressView;

  @NonNull
  public final ImageView expandOptionalIcon;

  @NonNull
  public final TextView minCountText;

  @NonNull
  public final InputSingleView nameView;

  @NonNull
  public final LinearLayout optionalContainer;

  @NonNull
  public final LinearLayout optionalLayout;

  @NonNull
  public final TextView optionalNoticeText;

  @NonNull
  public final InputSingleView phoneView;

  @NonNull
  public final SelectView placeView;

  @NonNull
  public final TextView postButton;

  @NonNull
  public final InputSingleView priceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelectView regionView;

  @NonNull
  public final LinearLayout requiredContainer;

  @NonNull
  public final CheckBox setPremiumCheckBox;

  /**
   * The parameters match the field order, so a subclass must pass its views in exactly this
   * sequence. Swapping two of the same type, such as nameView and phoneView, would still compile
   * but would bind the wrong view to each field.
   */
  protected HomeActivityPostBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, InputSingleView addressView, ImageView expandOptionalIcon, TextView minCountText, InputSingleView nameView, LinearLayout optionalContainer, LinearLayout optionalLayout, TextView optionalNoticeText, InputSingleView phoneView, SelectView placeView, TextView postButton, InputSingleView priceView, RecyclerView recyclerView, SelectView regionView, LinearLayout requiredContainer, CheckBox setPremiumCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.expandOptionalIcon = expandOptionalIcon;
    this.minCountText = minCountText;
    this.nameView = nameView;
    this.optionalContainer = optionalContainer;
    this.optionalLayout = optionalLayout;
    this.optionalNoticeText = optionalNoticeText;
    this.phoneView = phoneView;
    this.placeView = placeView;
    this.postButton = postButton;
    this.priceView = priceView;
    this.recyclerView = recyclerView;
    this.regionView = regionView;
    this.requiredContainer = requiredContainer;
    this.setPremiumCheckBox = setPremiumCheckBox;
  }

  @NonNull
  public static HomeActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates home_activity_post and returns the binding registered for that
    // layout. When attachToRoot is false, root only supplies layout parameters.
    return DataBindingUtil.<HomeActivityPostBinding>inflate(inflater, R.layout.home_activity_post, root, attachToRoot, component);
  }

  public static HomeActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityPostBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The binding is looked up by layout ID, so the cast holds only for a view inflated from
    // home_activity_post.
    return (HomeActivityPostBinding)bind(component, view, R.layout.home_activity_post);
  }
}
