/*
 * Typed handle for the msg_chat_adstatus_activity layout that exposes its root LinearLayout as
 * rootLayout. The inflate overloads end in DataBindingUtil.inflate with this layout id and the
 * bind overloads in ViewDataBinding.bind; overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evmerex.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.msg.R;

public abstract class MsgChatAdstatusActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

  protected MsgChatAdstatusActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the subclass constructor from the mapped view array; callers read it but cannot
    // replace it.
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static MsgChatAdstatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgChatAdstatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MsgChatAdstatusActivityBinding>inflate(inflater, R.layout.msg_chat_adstatus_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MsgChatAdstatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgChatAdstatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false attachment: the returned tree is detached, and the caller adds
    // getRoot() to a container where needed.
    return DataBindingUtil.<MsgChatAdstatusActivityBinding>inflate(inflater, R.layout.msg_chat_adstatus_activity, null, false, component);
  }

  public static MsgChatAdstatusActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MsgChatAdstatusActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a tree inflated from this layout.
    return (MsgChatAdstatusActivityBinding)bind(component, view, R.layout.msg_chat_adstatus_activity);
  }
}
