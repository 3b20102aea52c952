/*
 * Typed access to the msg_notification_message_list_activity layout, exposing its RecyclerView and
 * SmartRefreshLayout, with static factories that inflate the layout or bind a view tree built
 * earlier. Each factory passes R.layout.msg_notification_message_list_activity to
 * DataBindingUtil.inflate or ViewDataBinding.bind and casts the result to this type. Overloads
 * without a component use the default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.msg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MsgNotificationMessageListActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes both views already found in the tree; they are final from here on.
   */
  protected MsgNotificationMessageListActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MsgNotificationMessageListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true receives the new tree as a child; otherwise root, if
   * given, only supplies layout parameters.
   */
  @NonNull
  public static MsgNotificationMessageListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MsgNotificationMessageListActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.msg_notification_message_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MsgNotificationMessageListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated without a parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static MsgNotificationMessageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MsgNotificationMessageListActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.msg_notification_message_list_activity, null, false, component);
  }

  public static MsgNotificationMessageListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of a msg_notification_message_list_activity tree.
   */
  public static MsgNotificationMessageListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MsgNotificationMessageListActivityBinding)bind(component, view, R.layout.msg_notification_message_list_activity);
  }
}
