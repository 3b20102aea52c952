/*
 * Abstract binding for the recruit detail layout, exposing 22 of its views as final fields set
 * once by the protected constructor. The static inflate methods come in two shapes, one taking an
 * optional parent and one inflating with no parent, and the static bind methods wrap an existing
 * view tree. Each passes R.layout.home_activity_recruit_detail to DataBindingUtil and casts the
 * result to this type.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.widget.OlistRoundTextView;
import com.evmerex.base.widget.convenientbanner.ConvenientBanner;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.evmerex.home.ui.job.recruit_detail.RecruitHeaderView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeActivityRecruitDetailBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order, the same order as the constructor parameters that the
   * subclass fills from its slot array.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCache;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivShare;

  /**
   * RecruitHeaderView comes from this module's ui.job.recruit_detail package, so the layout
   * depends on that view class.
   */
  @NonNull
  public final RecruitHeaderView recruitHeader;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final LinearLayout selfBottomLayout;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final FrameLayout topChatFL;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as OlistRoundTextView from the base widget package rather than as a plain TextView.
   */
  @NonNull
  public final OlistRoundTextView tvUnread;

  @NonNull
  public final TextView tvWhatsApp;

  /**
   * Takes 22 views after the field count; callers must keep this exact order, because neighbouring
   * parameters share types and a swap would still compile.
   */
  protected HomeActivityRecruitDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      AppBarLayout appBar,
      ConvenientBanner banner,
      FrameLayout bannerLayout,
      LinearLayout bottomLayout,
      ImageView ivBack,
      ImageView ivCache,
      ImageView ivLove,
      ImageView ivShare,
      RecruitHeaderView recruitHeader,
      TextView rejectReason,
      LinearLayout selfBottomLayout,
      XTabLayout tabLayout,
      FrameLayout topChatFL,
      LinearLayout topLayout,
      View topView,
      TextView tvApply,
      TextView tvChat,
      TextView tvClose,
      TextView tvEdit,
      TextView tvStatus,
      OlistRoundTextView tvUnread,
      TextView tvWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.bottomLayout = bottomLayout;
    this.ivBack = ivBack;
    this.ivCache = ivCache;
    this.ivLove = ivLove;
    this.ivShare = ivShare;
    this.recruitHeader = recruitHeader;
    this.rejectReason = rejectReason;
    this.selfBottomLayout = selfBottomLayout;
    this.tabLayout = tabLayout;
    this.topChatFL = topChatFL;
    this.topLayout = topLayout;
    this.topView = topView;
    this.tvApply = tvApply;
    this.tvChat = tvChat;
    this.tvClose = tvClose;
    this.tvEdit = tvEdit;
    this.tvStatus = tvStatus;
    this.tvUnread = tvUnread;
    this.tvWhatsApp = tvWhatsApp;
  }

  @NonNull
  public static HomeActivityRecruitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityRecruitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Unlike the shorter inflate overloads in the other bindings, the result is cast explicitly
    // instead of through a type argument.
    return (HomeActivityRecruitDetailBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_recruit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityRecruitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless form: inflates with a null root and attachToRoot false, so the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static HomeActivityRecruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeActivityRecruitDetailBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_recruit_detail, null, false, component);
  }

  public static HomeActivityRecruitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated tree of this layout instead of creating views.
   */
  public static HomeActivityRecruitDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HomeActivityRecruitDetailBinding)bind(component, view, R.layout.home_activity_recruit_detail);
  }
}
