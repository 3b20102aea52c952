/*
 * Abstract data-binding class for the home_activity_ads_second_list layout, a coordinator layout
 * with an app bar. It holds final references to fifteen views: four relative rows, a linear and a
 * constraint container, four text labels, a message badge, an icon and a custom car-list title
 * view. The static inflate overloads inflate this layout either under an optional parent or
 * detached, and the bind overloads attach to a view already inflated from it. A generated subclass
 * casts each mapped view and passes it to the protected constructor, which only stores the
 * references.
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

import com.google.android.material.appbar.AppBarLayout;
import com.evmerex.base.widget.RoundMessageView;
import com.evmerex.home.ui.car.view.CarListTitleView;

public abstract class HomeActivityAdsSecondListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativeUpper;

  @NonNull
  public final RelativeLayout relativeLower;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final RoundMessageView messageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final CarListTitleView carTitleView;

  /**
   * The parameter order is the contract with the generated subclass: each argument is cast from a
   * fixed slot of its mapped-view array and must line up with the field it fills.
   */
  protected HomeActivityAdsSecondListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      RelativeLayout relativeTop, RelativeLayout relativeUpper, RelativeLayout relativeLower,
      RelativeLayout relativeBottom, LinearLayout linearContainer, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, RoundMessageView messageView,
      ImageView iconView, ConstraintLayout constraintContainer, CarListTitleView carTitleView) {
    // The base class records the root view and sets up one listener slot per tracked field;
    // localFieldCount is zero for a binding with no observables.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.relativeTop = relativeTop;
    this.relativeUpper = relativeUpper;
    this.relativeLower = relativeLower;
    this.relativeBottom = relativeBottom;
    this.linearContainer = linearContainer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.messageView = messageView;
    this.iconView = iconView;
    this.constraintContainer = constraintContainer;
    this.carTitleView = carTitleView;
  }

  @NonNull
  public static HomeActivityAdsSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityAdsSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because home_activity_ads_second_list is bound to this class; with
    // attachToRoot true, the root is added to the parent as well.
    return (HomeActivityAdsSecondListBinding)DataBindingUtil.inflate(inflater, com.evmerex.home.R.layout.home_activity_ads_second_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityAdsSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument overload, so the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityAdsSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means no parent layout params are applied, and the caller must add the
    // returned root to a container.
    return (HomeActivityAdsSecondListBinding)DataBindingUtil.inflate(inflater, com.evmerex.home.R.layout.home_activity_ads_second_list, null, false, component);
  }

  public static HomeActivityAdsSecondListBinding bind(@NonNull View view) {
    // Uses the default component when attaching to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityAdsSecondListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from home_activity_ads_second_list; the base bind looks up
    // the generated binding for that layout id.
    return (HomeActivityAdsSecondListBinding)bind(component, view, com.evmerex.home.R.layout.home_activity_ads_second_list);
  }
}
