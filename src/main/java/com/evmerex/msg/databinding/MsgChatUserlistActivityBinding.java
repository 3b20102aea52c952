/*
 * Typed handle for the msg_chat_userlist_activity layout, with no view fields of its own; callers
 * reach views through getRoot(). The inflate overloads end in DataBindingUtil.inflate with this
 * layout id and the bind overloads in ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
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

public abstract class MsgChatUserlistActivityBinding extends ViewDataBinding {
  protected MsgChatUserlistActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MsgChatUserlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgChatUserlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root; with a null root, no parent layout params
    // apply.
    return DataBindingUtil.<MsgChatUserlistActivityBinding>inflate(inflater, R.layout.msg_chat_userlist_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MsgChatUserlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgChatUserlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MsgChatUserlistActivityBinding>inflate(inflater, R.layout.msg_chat_userlist_activity, null, false, component);
  }

  public static MsgChatUserlistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MsgChatUserlistActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the result, so view must be the root of a tree inflated from this layout.
    return (MsgChatUserlistActivityBinding)bind(component, view, R.layout.msg_chat_userlist_activity);
  }
}
