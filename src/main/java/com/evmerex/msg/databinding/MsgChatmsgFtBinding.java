/*
 * Typed handle for the msg_chatmsg_ft layout, exposing five views: a top LinearLayout, a content
 * LinearLayout, a FrameLayout and two RoundMessageView instances, one named for messages and one
 * for replies. Subclasses supply the views to the protected constructor and the final fields stay
 * fixed afterwards. The inflate overloads end in DataBindingUtil.inflate with this layout id and
 * the bind overloads in ViewDataBinding.bind, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.evmerex.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.widget.RoundMessageView;
import com.evmerex.msg.R;

public abstract class MsgChatmsgFtBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RoundMessageView messageView;
    @NonNull
    public final RoundMessageView replyMessageView;

    /**
     * Two LinearLayout and two RoundMessageView parameters share types, so a caller that swaps
     * their order compiles but wires the wrong views.
     */
    protected MsgChatmsgFtBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout topLayout, LinearLayout contentLayout,
        FrameLayout frameLayout, RoundMessageView messageView, RoundMessageView replyMessageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.messageView = messageView;
        this.replyMessageView = replyMessageView;
    }

  @NonNull
  public static MsgChatmsgFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgChatmsgFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MsgChatmsgFtBinding>inflate(inflater, R.layout.msg_chatmsg_ft, root, attachToRoot, component);
  }

  @NonNull
  public static MsgChatmsgFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgChatmsgFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached result: null parent and no attachment, so no parent layout params are applied.
    return DataBindingUtil.<MsgChatmsgFtBinding>inflate(inflater, R.layout.msg_chatmsg_ft, null, false, component);
  }

  public static MsgChatmsgFtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MsgChatmsgFtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of this layout's tree, or the cast does not hold.
    return (MsgChatmsgFtBinding)bind(component, view, R.layout.msg_chatmsg_ft);
  }
}
