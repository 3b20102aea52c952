/*
 * Declares the typed handle for the notification item layout, exposing two public TextViews,
 * tvTitle and tvTime, that are fixed at construction. The inflate overloads all end in
 * DataBindingUtil.inflate with this layout and fill in the default binding component when none is
 * given. The bind overloads wrap a view that was already inflated instead of inflating a new one.
 * The concrete subclass supplies the views, so callers only use these factories and fields.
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

public abstract class MineNotificationsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * 0 and must give tvTime before tvTitle to match this parameter list.
   */
  protected MineNotificationsItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MineNotificationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so a component set through DataBindingUtil applies
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineNotificationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated tree is added to root and the binding, not the parent,
    // is returned.
    return (MineNotificationsItemBinding)DataBindingUtil.inflate(inflater, R.layout.mine_notifications_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineNotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineNotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return (MineNotificationsItemBinding)DataBindingUtil.inflate(inflater, R.layout.mine_notifications_item, null, false, component);
  }

  public static MineNotificationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineNotificationsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps the existing view tree of this layout instead of inflating a fresh one.
    return (MineNotificationsItemBinding)bind(component, view, R.layout.mine_notifications_item);
  }
}
