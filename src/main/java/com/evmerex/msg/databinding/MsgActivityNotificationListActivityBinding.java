/*
 * Typed handle for the msg_activity_notification_list_activity layout, with no view fields of its
 * own. Each inflate overload ends in DataBindingUtil.inflate with that layout id, and each bind
 * overload ends in ViewDataBinding.bind, so callers get this binding type back through a cast of
 * the result. Overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evmerex.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.msg.R;

public abstract class MsgActivityNotificationListActivityBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; _localFieldCount tells ViewDataBinding how many observable fields
   * the subclass tracks.
   */
  protected MsgActivityNotificationListActivityBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MsgActivityNotificationListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgActivityNotificationListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root; with a
    // null root, no parent layout params are applied.
    return DataBindingUtil.<MsgActivityNotificationListActivityBinding>inflate(inflater, R.layout.msg_activity_notification_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MsgActivityNotificationListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgActivityNotificationListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Passes a null parent and false for attachment, so the returned tree is detached and has no
    // parent layout params.
    return DataBindingUtil.<MsgActivityNotificationListActivityBinding>inflate(inflater, R.layout.msg_activity_notification_list_activity, null, false, component);
  }

  public static MsgActivityNotificationListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MsgActivityNotificationListActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a tree inflated from this layout, or the cast to this type does
    // not hold.
    return (MsgActivityNotificationListActivityBinding)bind(component, view, R.layout.msg_activity_notification_list_activity);
  }
}
