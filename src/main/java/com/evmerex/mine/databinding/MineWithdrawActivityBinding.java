/*
 * Declares the typed view holder for the mine_withdraw_activity layout, whose seven views are all
 * text views held as final fields. The static inflate overloads resolve to DataBindingUtil.inflate
 * with this layout id, and the bind overloads resolve to ViewDataBinding.bind. Overloads that take
 * no component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.mine.R;

public abstract class MineWithdrawActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv2Account;

  @NonNull
  public final TextView tvFAQ;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepHint;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWithDrawSubmit;

  /**
   * All seven parameters are TextView, so the compiler cannot catch a mismatch. The subclass must
   * pass its array entries in exactly this order: tv2Account, tvFAQ, tvHint, tvStep, tvStepHint,
   * tvTotalMoney, tvWithDrawSubmit.
   */
  protected MineWithdrawActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tv2Account, TextView tvFAQ, TextView tvHint, TextView tvStep,
      TextView tvStepHint, TextView tvTotalMoney, TextView tvWithDrawSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv2Account = tv2Account;
    this.tvFAQ = tvFAQ;
    this.tvHint = tvHint;
    this.tvStep = tvStep;
    this.tvStepHint = tvStepHint;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWithDrawSubmit = tvWithDrawSubmit;
  }

  @NonNull
  public static MineWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, keeping one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // params.
    return DataBindingUtil.<MineWithdrawActivityBinding>inflate(inflater, R.layout.mine_withdraw_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false return a detached tree without parent layout params.
    return DataBindingUtil.<MineWithdrawActivityBinding>inflate(inflater, R.layout.mine_withdraw_activity, null, false, component);
  }

  public static MineWithdrawActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineWithdrawActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view tree inflated from mine_withdraw_activity, and casts the result to this type.
    return (MineWithdrawActivityBinding)bind(component, view, R.layout.mine_withdraw_activity);
  }
}
