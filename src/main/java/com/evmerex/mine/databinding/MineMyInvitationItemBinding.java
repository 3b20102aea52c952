/*
 * Typed handle for the mine_my_invitation_item layout, exposing an avatar image and three text
 * views (name, score, time) as final fields. The static inflate and bind overloads all resolve to
 * DataBindingUtil calls keyed by that layout id. The shorter overloads only add the default
 * DataBindingComponent. The overloads without a parent inflate the view detached.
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

public abstract class MineMyInvitationItemBinding extends ViewDataBinding {
  @NonNull
  public final com.evmerex.base.widget.CircleImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Fields arrive in the parameter order ivAvatar, tvName, tvScore, tvTime. The subclass must
   * match this order when it picks slots from its binding array.
   */
  protected MineMyInvitationItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      com.evmerex.base.widget.CircleImageView ivAvatar,
      android.widget.TextView tvName,
      android.widget.TextView tvScore,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MineMyInvitationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new view is added to root. Either way, root, if given, supplies
   * the layout params for the inflated view.
   */
  @NonNull
  public static MineMyInvitationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineMyInvitationItemBinding)DataBindingUtil.inflate(inflater, R.layout.mine_my_invitation_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineMyInvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMyInvitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineMyInvitationItemBinding)DataBindingUtil.inflate(inflater, R.layout.mine_my_invitation_item, null, false, component);
  }

  public static MineMyInvitationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineMyInvitationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineMyInvitationItemBinding)bind(component, view, R.layout.mine_my_invitation_item);
  }
}
