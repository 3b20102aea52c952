/*
 * Typed access to the msg_list_activity layout, whose single named view is the chatlistFL
 * FrameLayout, plus static factories that inflate the layout or bind an existing tree. Each
 * factory passes R.layout.msg_list_activity to DataBindingUtil or ViewDataBinding.bind and casts
 * the result to this type. The explicit ViewDataBinding type argument on inflate keeps the generic
 * result at the base type until the cast.
 */
package com.evmerex.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.msg.R;

public abstract class MsgListActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chatlistFL;

  /**
   * The subclass supplies chatlistFL already found in the tree; the field is final after that.
   */
  protected MsgListActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout chatlistFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatlistFL = chatlistFL;
  }

  @NonNull
  public static MsgListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the tree is attached to root.
   */
  @NonNull
  public static MsgListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MsgListActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.msg_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MsgListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MsgListActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.msg_list_activity, null, false, component);
  }

  public static MsgListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of a msg_list_activity tree.
   */
  public static MsgListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MsgListActivityBinding)bind(component, view, R.layout.msg_list_activity);
  }
}
