/*
 * Declares the typed view holder for the mine_share_invitation_activity layout. The layout has a
 * title text; paired Android and iOS containers, each with an icon and two texts; a code label and
 * a code value; and a link text. The constructor fills twelve final fields from views the subclass
 * supplies. Every static inflate or bind overload delegates to DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout id, and substitutes DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.mine.R;

public abstract class MineShareInvitationActivityBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View androidLayout;

  @NonNull
  public final AppCompatImageView iconAndroid;

  @NonNull
  public final AppCompatImageView iconIos;

  @NonNull
  public final View iosLayout;

  /**
   * Filled from the view whose id is link, which is slot 13 in the subclass, not from a view with
   * a matching name.
   */
  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView shareTitleText;

  @NonNull
  public final TextView tvAndroid;

  @NonNull
  public final TextView tvAndroidContent;

  @NonNull
  public final TextView tvIos;

  @NonNull
  public final TextView tvIosContent;

  @NonNull
  public final TextView tvYourCode;

  @NonNull
  public final TextView yourCode;

  /**
   * The twelve views arrive in alphabetical field order. The subclass must pass its array entries
   * in this same order, because eight parameters share the TextView type and the compiler would
   * not catch a swap.
   */
  protected MineShareInvitationActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View androidLayout, AppCompatImageView iconAndroid,
      AppCompatImageView iconIos, View iosLayout, TextView linkText, TextView shareTitleText,
      TextView tvAndroid, TextView tvAndroidContent, TextView tvIos, TextView tvIosContent,
      TextView tvYourCode, TextView yourCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.androidLayout = androidLayout;
    this.iconAndroid = iconAndroid;
    this.iconIos = iconIos;
    this.iosLayout = iosLayout;
    this.linkText = linkText;
    this.shareTitleText = shareTitleText;
    this.tvAndroid = tvAndroid;
    this.tvAndroidContent = tvAndroidContent;
    this.tvIos = tvIos;
    this.tvIosContent = tvIosContent;
    this.tvYourCode = tvYourCode;
    this.yourCode = yourCode;
  }

  @NonNull
  public static MineShareInvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that only one overload calls DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineShareInvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the tree joins root. With false, root only lends layout params, and
    // a null root lends none.
    return DataBindingUtil.<MineShareInvitationActivityBinding>inflate(inflater, R.layout.mine_share_invitation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineShareInvitationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineShareInvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and false, so the returned tree is detached and carries no parent layout
    // params.
    return DataBindingUtil.<MineShareInvitationActivityBinding>inflate(inflater, R.layout.mine_share_invitation_activity, null, false, component);
  }

  public static MineShareInvitationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineShareInvitationActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view tree inflated from mine_share_invitation_activity, and casts the result to
    // this type.
    return (MineShareInvitationActivityBinding)bind(component, view, R.layout.mine_share_invitation_activity);
  }
}
