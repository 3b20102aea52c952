/*
 * Typed handle for the mine_notification_activity layout, exposing no views as fields. The
 * protected constructor passes the root and observable-field count to ViewDataBinding. The inflate
 * overloads create a fresh tree from the layout, with or without a parent and attachment. The bind
 * overloads wrap an already inflated root. Each factory ends in DataBindingUtil keyed by this
 * layout id.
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

public abstract class MineNotificationActivityBinding extends ViewDataBinding {
  protected MineNotificationActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineNotificationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand for the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineNotificationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineNotificationActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_notification_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineNotificationActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_notification_activity, null, false, component);
  }

  public static MineNotificationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class's static bind with this layout id and casts the result.
   */
  public static MineNotificationActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineNotificationActivityBinding)bind(component, view, R.layout.mine_notification_activity);
  }
}
