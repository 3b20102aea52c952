/*
 * Gives typed access to the views of the mine_prize_activity layout, a loading LinearLayout plus
 * six TextViews, and supplies static factories that either inflate that layout or attach to a view
 * tree built earlier. Each factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.mine_prize_activity and casts the result to this abstract type, so the concrete
 * subclass picked by the data binding runtime is what fills the fields. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent().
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

public abstract class MinePrizeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llLoading;

  @NonNull
  public final android.widget.TextView tvFAQ;

  @NonNull
  public final android.widget.TextView tvInviteFriends;

  @NonNull
  public final android.widget.TextView tvRecond;

  @NonNull
  public final android.widget.TextView tvTaskHint;

  @NonNull
  public final android.widget.TextView tvTotalMoney;

  @NonNull
  public final android.widget.TextView tvWithDraw;

  /**
   * Called only by the subclass, which supplies every view already found in the inflated tree; the
   * fields are final, so they stay fixed for the life of the binding.
   */
  protected MinePrizeActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.LinearLayout llLoading,
      android.widget.TextView tvFAQ,
      android.widget.TextView tvInviteFriends,
      android.widget.TextView tvRecond,
      android.widget.TextView tvTaskHint,
      android.widget.TextView tvTotalMoney,
      android.widget.TextView tvWithDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
    this.tvFAQ = tvFAQ;
    this.tvInviteFriends = tvInviteFriends;
    this.tvRecond = tvRecond;
    this.tvTaskHint = tvTaskHint;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWithDraw = tvWithDraw;
  }

  @NonNull
  public static MinePrizeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static MinePrizeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MinePrizeActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_prize_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MinePrizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinePrizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MinePrizeActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_prize_activity, null, false, component);
  }

  public static MinePrizeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a mine_prize_activity tree, such as the content view an activity
   * has already set.
   */
  public static MinePrizeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MinePrizeActivityBinding)bind(component, view, R.layout.mine_prize_activity);
  }
}
