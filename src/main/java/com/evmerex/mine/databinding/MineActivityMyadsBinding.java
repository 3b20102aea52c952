/*
 * Abstract binding for the mine_activity_myads layout. It has eighteen final view fields, set once
 * by the protected constructor, plus static factories. Every inflate overload ends in
 * DataBindingUtil.inflate with the mine_activity_myads layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument use
 * DataBindingUtil's default component, and results are cast to this type, so the id must resolve
 * to a subclass of it.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.mine.R;

public abstract class MineActivityMyadsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llFilter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llRemainTips;

  @NonNull
  public final android.widget.RelativeLayout rlMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMenu;

  @NonNull
  public final android.widget.TextView tvBuyPremium;

  @NonNull
  public final android.widget.TextView tvBuyRefresh;

  @NonNull
  public final android.widget.TextView tvMenu1;

  @NonNull
  public final android.widget.TextView tvMenu2;

  @NonNull
  public final android.widget.TextView tvMenu3;

  @NonNull
  public final android.widget.TextView tvRefreshRemaining;

  @NonNull
  public final android.widget.TextView tvRefreshTotal;

  @NonNull
  public final android.widget.TextView tvRefreshTip;

  @NonNull
  public final android.widget.TextView tvRemainPremium;

  @NonNull
  public final android.widget.TextView tvTotalPremium;

  @NonNull
  public final android.widget.TextView tvVipTip;

  @NonNull
  public final android.view.View v1;

  @NonNull
  public final android.view.View v2;

  @NonNull
  public final android.view.View v3;

  /**
   * Views are matched to fields only by position. A caller must keep this parameter order, and the
   * compiler cannot catch two swapped TextViews or two swapped ConstraintLayouts.
   */
  protected MineActivityMyadsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout llFilter,
      androidx.constraintlayout.widget.ConstraintLayout llRemainTips,
      android.widget.RelativeLayout rlMenu,
      androidx.recyclerview.widget.RecyclerView rvMenu,
      android.widget.TextView tvBuyPremium,
      android.widget.TextView tvBuyRefresh,
      android.widget.TextView tvMenu1,
      android.widget.TextView tvMenu2,
      android.widget.TextView tvMenu3,
      android.widget.TextView tvRefreshRemaining,
      android.widget.TextView tvRefreshTotal,
      android.widget.TextView tvRefreshTip,
      android.widget.TextView tvRemainPremium,
      android.widget.TextView tvTotalPremium,
      android.widget.TextView tvVipTip,
      android.view.View v1,
      android.view.View v2,
      android.view.View v3) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its set of
    // observers for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned only here, so after construction a field always refers to
    // the view passed in its position.
    this.llFilter = llFilter;
    this.llRemainTips = llRemainTips;
    this.rlMenu = rlMenu;
    this.rvMenu = rvMenu;
    this.tvBuyPremium = tvBuyPremium;
    this.tvBuyRefresh = tvBuyRefresh;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
    this.tvRefreshRemaining = tvRefreshRemaining;
    this.tvRefreshTotal = tvRefreshTotal;
    this.tvRefreshTip = tvRefreshTip;
    this.tvRemainPremium = tvRemainPremium;
    this.tvTotalPremium = tvTotalPremium;
    this.tvVipTip = tvVipTip;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * Fills in the default component and keeps the caller's parent and attach choice.
   */
  @NonNull
  public static MineActivityMyadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityMyadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // also added to root.
    return (MineActivityMyadsBinding)DataBindingUtil.inflate(inflater, R.layout.mine_activity_myads, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attach, so the returned root view is detached and its XML layout
   * params are not applied.
   */
  @NonNull
  public static MineActivityMyadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineActivityMyadsBinding)DataBindingUtil.inflate(inflater, R.layout.mine_activity_myads, null, false, component);
  }

  /**
   * Uses the default component, which is the same one the inflate overloads use.
   */
  public static MineActivityMyadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through the mine_activity_myads id, so the view must be the root of that
   * layout.
   */
  public static MineActivityMyadsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineActivityMyadsBinding)bind(component, view, R.layout.mine_activity_myads);
  }
}
