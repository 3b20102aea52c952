/*
 * Binding for msg_notification_message_list_empty, which declares no view fields, so callers reach
 * only the root that ViewDataBinding provides. Its static factories inflate the layout or bind an
 * existing tree. All of them end in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.msg_notification_message_list_empty and a cast to this type, using the default
 * component when none is given.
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

public abstract class MsgNotificationMessageListEmptyBinding extends ViewDataBinding {
  /**
   * There are no views to store, so the subclass only forwards to ViewDataBinding.
   */
  protected MsgNotificationMessageListEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MsgNotificationMessageListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root.
   */
  @NonNull
  public static MsgNotificationMessageListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MsgNotificationMessageListEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.msg_notification_message_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static MsgNotificationMessageListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached tree; the caller adds binding.getRoot() to a container.
   */
  @NonNull
  public static MsgNotificationMessageListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MsgNotificationMessageListEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.msg_notification_message_list_empty, null, false, component);
  }

  public static MsgNotificationMessageListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of a msg_notification_message_list_empty tree.
   */
  public static MsgNotificationMessageListEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MsgNotificationMessageListEmptyBinding)bind(component, view, R.layout.msg_notification_message_list_empty);
  }
}
