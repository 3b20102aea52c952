/*
 * Typed handles for the mine_prize_invite_friend layout: an avatar list layout and five TextViews,
 * plus static factories that inflate the layout or attach to an existing tree. Every factory
 * routes to DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.mine_prize_invite_friend
 * and casts to this type, leaving the runtime to choose the concrete subclass that fills the
 * fields. The overloads without a component use the default component.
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

public abstract class MinePrizeInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final com.evmerex.base.widget.pilelayout.ScrollViewAvatarListLayout inviteAvatarsLayout;

  @NonNull
  public final android.widget.TextView tvInviteHint;

  @NonNull
  public final android.widget.TextView tvShareButton;

  @NonNull
  public final android.widget.TextView tvShareSystem;

  @NonNull
  public final android.widget.TextView tvShareText;

  @NonNull
  public final android.widget.TextView tvStepHint;

  /**
   * Only the subclass calls this, passing views it has already located; none of the fields can be
   * reassigned later.
   */
  protected MinePrizeInviteFriendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      com.evmerex.base.widget.pilelayout.ScrollViewAvatarListLayout inviteAvatarsLayout,
      android.widget.TextView tvInviteHint,
      android.widget.TextView tvShareButton,
      android.widget.TextView tvShareSystem,
      android.widget.TextView tvShareText,
      android.widget.TextView tvStepHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteAvatarsLayout = inviteAvatarsLayout;
    this.tvInviteHint = tvInviteHint;
    this.tvShareButton = tvShareButton;
    this.tvShareSystem = tvShareSystem;
    this.tvShareText = tvShareText;
    this.tvStepHint = tvStepHint;
  }

  @NonNull
  public static MinePrizeInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true with a non-null root adds the result to root at once. false leaves it
   * detached, while root still provides layout parameters.
   */
  @NonNull
  public static MinePrizeInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MinePrizeInviteFriendBinding)DataBindingUtil.inflate(inflater, R.layout.mine_prize_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static MinePrizeInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout parameters in the XML have no container to resolve
   * against until the caller adds the view.
   */
  @NonNull
  public static MinePrizeInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MinePrizeInviteFriendBinding)DataBindingUtil.inflate(inflater, R.layout.mine_prize_invite_friend, null, false, component);
  }

  public static MinePrizeInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MinePrizeInviteFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MinePrizeInviteFriendBinding)bind(component, view, R.layout.mine_prize_invite_friend);
  }
}
