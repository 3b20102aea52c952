/*
 * Typed handle for the msg_chat_content_activity layout, exposing eight of its views for direct
 * use: a RelativeLayout area, a MsgChatKeyBoard, a hint row with its text and close image, a
 * SmartRefreshLayout with its ClassicsHeader, and the content LinearLayout. A subclass maps the
 * inflated tree and passes each view into the protected constructor, after which the final fields
 * never change. The inflate and bind overloads route through DataBindingUtil with this layout id,
 * using DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.evmerex.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.keyboard.MsgChatKeyBoard;
import com.evmerex.msg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class MsgChatContentActivityBinding extends ViewDataBinding {
    /**
     * This may differ from getRoot(): the subclass in this package takes it from the second mapped
     * slot and keeps an outer FrameLayout above it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MsgChatKeyBoard keyBoard;
    @NonNull
    public final ImageView hintCloseImg;
    @NonNull
    public final LinearLayout hintLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ClassicsHeader refreshHeader;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout contentLayout;

  /**
   * Argument order must match the subclass's super call; swapping two parameters of the same type,
   * such as hintLayout and contentLayout, still compiles but wires the wrong views.
   */
  protected MsgChatContentActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, MsgChatKeyBoard keyBoard,
      ImageView hintCloseImg, LinearLayout hintLayout, TextView hintText,
      ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.keyBoard = keyBoard;
    this.hintCloseImg = hintCloseImg;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static MsgChatContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgChatContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MsgChatContentActivityBinding>inflate(inflater, R.layout.msg_chat_content_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MsgChatContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgChatContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached tree with no parent layout params; add getRoot() to a container yourself.
    return DataBindingUtil.<MsgChatContentActivityBinding>inflate(inflater, R.layout.msg_chat_content_activity, null, false, component);
  }

  public static MsgChatContentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MsgChatContentActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (MsgChatContentActivityBinding)bind(component, view, R.layout.msg_chat_content_activity);
  }
}
