/*
 * Gives typed access to the Switch in the mine_message_switcher_activity layout through a public
 * final field set once by the constructor. Inflate overloads build the binding from that layout
 * through DataBindingUtil, and bind overloads attach to a view already inflated from it. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent(), so each path ends in one
 * DataBindingUtil call.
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

public abstract class MineMessageSwitcherActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Switch messageSwitcher;

  /**
   * The subclass passes the Switch it found. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected MineMessageSwitcherActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Switch messageSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageSwitcher = messageSwitcher;
  }

  /**
   * Uses the default component with the given parent.
   */
  @NonNull
  public static MineMessageSwitcherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding class is built, which keeps the cast valid. attachToRoot
   * has no effect when root is null.
   */
  @NonNull
  public static MineMessageSwitcherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineMessageSwitcherActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_message_switcher_activity, root, attachToRoot, component);
  }

  /**
   * Short form with no parent and the default component.
   */
  @NonNull
  public static MineMessageSwitcherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false, so the root is returned detached.
   */
  @NonNull
  public static MineMessageSwitcherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineMessageSwitcherActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_message_switcher_activity, null, false, component);
  }

  public static MineMessageSwitcherActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; it must come from mine_message_switcher_activity for the cast to hold.
   */
  public static MineMessageSwitcherActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineMessageSwitcherActivityBinding)bind(component, view, R.layout.mine_message_switcher_activity);
  }
}
