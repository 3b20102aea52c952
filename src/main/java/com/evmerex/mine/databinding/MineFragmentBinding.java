/*
 * Exposes fifty-one views of the mine_fragment layout as public final fields, set once in the
 * constructor and typed to the widget classes the layout uses. It also offers static factories
 * that inflate that layout or bind a view already inflated from it. A subclass supplies the views
 * by position to the protected constructor. The inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They then hand the layout id to
 * DataBindingUtil, which builds the binding that is returned cast to this type.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evmerex.base.widget.CertificationLevelView;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.MultiImageView;
import com.evmerex.base.widget.RoundMessageView;
import com.evmerex.mine.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
  /**
   * Field declaration order matches neither the constructor's parameter order nor the slot order
   * in MineFragmentBindingImpl. Only the constructor's order matters to callers.
   */
  @NonNull
  public final MultiImageView bannerImage;

  @NonNull
  public final TextView businessTitle;

  /**
   * Filled from slot 50 by MineFragmentBindingImpl. Nothing in this binding gives the RecyclerView
   * a layout manager or adapter, and it shows no rows without both.
   */
  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ConstraintLayout helpShadow;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final CertificationLevelView certificationLevel;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final LinearLayout followingLayout;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final LinearLayout followsLayout;

  @NonNull
  public final TextView followsText;

  @NonNull
  public final LinearLayout postsLayout;

  @NonNull
  public final TextView mineJob;

  @NonNull
  public final TextView mineJobPosition;

  @NonNull
  public final TextView mineVidocamTitle;

  @NonNull
  public final TextView myVideosText;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView postVideoText;

  /**
   * Comes from slot 1, which has no id entry. MineFragmentBindingImpl finds it because it hosts
   * the included title layout, and that included binding has no field here.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView postsText;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView leadsText;

  @NonNull
  public final TextView resumeText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView vipBuyText;

  @NonNull
  public final TextView vipPermissionText;

  @NonNull
  public final AppCompatTextView jobApplicationText;

  @NonNull
  public final ConstraintLayout businessLayout;

  @NonNull
  public final ConstraintLayout resumeLayout;

  @NonNull
  public final ConstraintLayout seekerLayout;

  @NonNull
  public final AppCompatTextView qrText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final AppCompatTextView checkText;

  @NonNull
  public final AppCompatTextView myResumeText;

  @NonNull
  public final AppCompatTextView myRecordText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginHintText;

  @NonNull
  public final AppCompatTextView positionText;

  @NonNull
  public final TextView seekerText;

  @NonNull
  public final ImageView cursor1;

  @NonNull
  public final ImageView cursor2;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final RoundMessageView jobApplicationUnread;

  @NonNull
  public final LinearLayout vipPermissionLayout;

  /**
   * A ViewPager with no PagerAdapter set by this binding, so it shows no pages until one is
   * attached.
   */
  @NonNull
  public final ViewPager adsPager;

  /**
   * Typed as plain View, so the cast in MineFragmentBindingImpl accepts any view class found at
   * that id.
   */
  @NonNull
  public final View userInfoView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout cursorLayout;

  @NonNull
  public final TextView tvChat;

  /**
   * MineFragmentBindingImpl passes these parameters by position, and their order differs from the
   * fields. Most share a type, so swapping followingText with followsText, both TextView, still
   * compiles but leaves each field pointing at the other view. Any change to this list must be
   * mirrored in that super call.
   */
  protected MineFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout businessLayout, TextView businessTitle,
      CertificationLevelView certificationLevel, ImageView cursor1, ImageView cursor2,
      ImageView helpImage, ConstraintLayout helpShadow, RecyclerView hotRecycler,
      CircleImageView userImage, MultiImageView bannerImage, LinearLayout commentsLayout,
      LinearLayout followingLayout, LinearLayout followsLayout, LinearLayout postsLayout,
      TextView mineJob, TextView mineJobPosition, TextView mineVidocamTitle, TextView myVideosText,
      LinearLayout nameLayout, TextView postVideoText, ConstraintLayout resumeLayout,
      ConstraintLayout seekerLayout, LinearLayout contentLayout, AppCompatTextView checkText,
      TextView commentsText, TextView followingText, TextView followsText,
      AppCompatTextView jobApplicationText, RoundMessageView jobApplicationUnread,
      TextView leadsText, TextView loginText, TextView loginHintText,
      AppCompatTextView myRecordText, AppCompatTextView myResumeText,
      AppCompatTextView positionText, TextView postsText, TextView premiumText,
      AppCompatTextView qrText, TextView registerText, TextView resumeText, TextView seekerText,
      TextView userNameText, TextView vipBuyText, TextView vipPermissionText, View userInfoView,
      ImageView arrowImage, ViewPager adsPager, LinearLayout cursorLayout, ImageView vipIcon,
      LinearLayout vipPermissionLayout, TextView tvChat) {
    // _localFieldCount is the number of observable fields the binding can watch, and the one
    // caller shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessLayout = businessLayout;
    this.businessTitle = businessTitle;
    this.certificationLevel = certificationLevel;
    this.cursor1 = cursor1;
    this.cursor2 = cursor2;
    this.helpImage = helpImage;
    this.helpShadow = helpShadow;
    this.hotRecycler = hotRecycler;
    this.userImage = userImage;
    this.bannerImage = bannerImage;
    this.commentsLayout = commentsLayout;
    this.followingLayout = followingLayout;
    this.followsLayout = followsLayout;
    this.postsLayout = postsLayout;
    this.mineJob = mineJob;
    this.mineJobPosition = mineJobPosition;
    this.mineVidocamTitle = mineVidocamTitle;
    this.myVideosText = myVideosText;
    this.nameLayout = nameLayout;
    this.postVideoText = postVideoText;
    this.resumeLayout = resumeLayout;
    this.seekerLayout = seekerLayout;
    this.contentLayout = contentLayout;
    this.checkText = checkText;
    this.commentsText = commentsText;
    this.followingText = followingText;
    this.followsText = followsText;
    this.jobApplicationText = jobApplicationText;
    this.jobApplicationUnread = jobApplicationUnread;
    this.leadsText = leadsText;
    this.loginText = loginText;
    this.loginHintText = loginHintText;
    this.myRecordText = myRecordText;
    this.myResumeText = myResumeText;
    this.positionText = positionText;
    this.postsText = postsText;
    this.premiumText = premiumText;
    this.qrText = qrText;
    this.registerText = registerText;
    this.resumeText = resumeText;
    this.seekerText = seekerText;
    this.userNameText = userNameText;
    this.vipBuyText = vipBuyText;
    this.vipPermissionText = vipPermissionText;
    this.userInfoView = userInfoView;
    this.arrowImage = arrowImage;
    this.adsPager = adsPager;
    this.cursorLayout = cursorLayout;
    this.vipIcon = vipIcon;
    this.vipPermissionLayout = vipPermissionLayout;
    this.tvChat = tvChat;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root, but the object returned is
    // still this binding, not the parent.
    return DataBindingUtil.<MineFragmentBinding>inflate(inflater, R.layout.mine_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflater ignores the layout root's layout_ attributes. The view
    // gets its params only when a parent adds it.
    return DataBindingUtil.<MineFragmentBinding>inflate(inflater, R.layout.mine_fragment, null, false, bindingComponent);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from mine_fragment. The layout id selects the binding class
    // DataBindingUtil builds, which is why the cast holds.
    return (MineFragmentBinding)bind(bindingComponent, view, R.layout.mine_fragment);
  }
}
