package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.widget.OlistRoundTextView;
import com.evmerex.base.widget.card.CardView;
import com.evmerex.home.R;
import com.evmerex.home.view.DetailManageLayout;

/**
 * Holds one final reference to each view with an id in home_activity_cars_detail. It declares no
 * variables, so the fields are fixed once construction ends.
 */
public abstract class HomeActivityCarsDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.ads.nativetemplates.TemplateView adTemplateBanner;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.evmerex.base.widget.convenientbanner.ConvenientBanner banner;

  @NonNull
  public final ImageView car45Icon;

  @NonNull
  public final TextView carDetail;

  @NonNull
  public final TextView carId;

  @NonNull
  public final TextView carPhoto;

  @NonNull
  public final TextView carRecommend;

  @NonNull
  public final TextView carSeller;

  @NonNull
  public final com.evmerex.base.widget.convenientbanner.ConvenientBanner cbAdOpe;

  /**
   * This is the layout root. The subclass passes bindings[0] here, not a slot looked up by id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView cursorView;

  @NonNull
  public final TextView downPrice;

  @NonNull
  public final TextView downTv;

  @NonNull
  public final ImageView flBack;

  @NonNull
  public final TextView insTv;

  @NonNull
  public final ImageView ivCache;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final DetailManageLayout layoutManage;

  @NonNull
  public final LinearLayout llAdBanner;

  @NonNull
  public final CardView llAdOpe;

  @NonNull
  public final LinearLayout llPeopleAlsoViewed;

  @NonNull
  public final LinearLayout llPhoneCall;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RelativeLayout loanLayout;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rejectedView;

  @NonNull
  public final RecyclerView rvAlsoViewed;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final View tabTopView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final FrameLayout topChatFl;

  @NonNull
  public final ImageView topChatImg;

  @NonNull
  public final View topView;

  @NonNull
  public final View topView1;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvChatBottom;

  @NonNull
  public final OlistRoundTextView tvMsgUnread;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCall;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsApp;

  @NonNull
  public final ImageView verifyIv;

  /**
   * The parameter order is fixed and must stay the same as the order of casts in the subclass
   * constructor. Many neighbouring parameters share a type (for example TextView or ImageView).
   * Swapping two of them still compiles, but it wires the wrong view to a field. _localFieldCount
   * is the number of observed fields; the subclass passes 0.
   */
  protected HomeActivityCarsDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.google.android.ads.nativetemplates.TemplateView adTemplateBanner,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.evmerex.base.widget.convenientbanner.ConvenientBanner banner, ImageView car45Icon,
      TextView carDetail, TextView carId, TextView carPhoto, TextView carRecommend,
      TextView carSeller, com.evmerex.base.widget.convenientbanner.ConvenientBanner cbAdOpe,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, CoordinatorLayout coordinator,
      ImageView cursorView, TextView downPrice, TextView downTv, ImageView flBack, TextView insTv,
      ImageView ivCache, ImageView ivDefault, ImageView ivLove, ImageView ivShare,
      LinearLayout layoutChat, DetailManageLayout layoutManage, LinearLayout llAdBanner,
      CardView llAdOpe, LinearLayout llPeopleAlsoViewed, LinearLayout llPhoneCall,
      FrameLayout llRoot, RelativeLayout loanLayout, TextView monthPrice, TextView monthTv,
      TextView numTv, ImageView premiumIcon, androidx.constraintlayout.widget.ConstraintLayout recyclerLayout,
      RecyclerView recyclerView, TextView rejectedView, RecyclerView rvAlsoViewed,
      LinearLayout tabLayout, View tabTopView, TextView tip, LinearLayout titleLayout,
      LinearLayout toolLayout, FrameLayout topChatFl, ImageView topChatImg, View topView,
      View topView1, TextView tvCall, TextView tvChatBottom, OlistRoundTextView tvMsgUnread,
      TextView tvPhone, TextView tvPhoneCall, TextView tvPrice, TextView tvTitle,
      TextView tvWhatsApp, ImageView verifyIv) {
    // super must run first. After it, each final field is assigned exactly once from its argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.adTemplateBanner = adTemplateBanner;
    this.appBar = appBar;
    this.banner = banner;
    this.car45Icon = car45Icon;
    this.carDetail = carDetail;
    this.carId = carId;
    this.carPhoto = carPhoto;
    this.carRecommend = carRecommend;
    this.carSeller = carSeller;
    this.cbAdOpe = cbAdOpe;
    this.rootLayout = rootLayout;
    this.coordinator = coordinator;
    this.cursorView = cursorView;
    this.downPrice = downPrice;
    this.downTv = downTv;
    this.flBack = flBack;
    this.insTv = insTv;
    this.ivCache = ivCache;
    this.ivDefault = ivDefault;
    this.ivLove = ivLove;
    this.ivShare = ivShare;
    this.layoutChat = layoutChat;
    this.layoutManage = layoutManage;
    this.llAdBanner = llAdBanner;
    this.llAdOpe = llAdOpe;
    this.llPeopleAlsoViewed = llPeopleAlsoViewed;
    this.llPhoneCall = llPhoneCall;
    this.llRoot = llRoot;
    this.loanLayout = loanLayout;
    this.monthPrice = monthPrice;
    this.monthTv = monthTv;
    this.numTv = numTv;
    this.premiumIcon = premiumIcon;
    this.recyclerLayout = recyclerLayout;
    this.recyclerView = recyclerView;
    this.rejectedView = rejectedView;
    this.rvAlsoViewed = rvAlsoViewed;
    this.tabLayout = tabLayout;
    this.tabTopView = tabTopView;
    this.tip = tip;
    this.titleLayout = titleLayout;
    this.toolLayout = toolLayout;
    this.topChatFl = topChatFl;
    this.topChatImg = topChatImg;
    this.topView = topView;
    this.topView1 = topView1;
    this.tvCall = tvCall;
    this.tvChatBottom = tvChatBottom;
    this.tvMsgUnread = tvMsgUnread;
    this.tvPhone = tvPhone;
    this.tvPhoneCall = tvPhoneCall;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWhatsApp = tvWhatsApp;
    this.verifyIv = verifyIv;
  }

  @NonNull
  public static HomeActivityCarsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; it may be null if none was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCarsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because the layout id is fixed to home_activity_cars_detail. When
    // attachToRoot is true, the inflated view is added to root.
    return (HomeActivityCarsDetailBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_cars_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCarsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so this overload never attaches the view to a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCarsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, LayoutInflater ignores the layout_* attributes on the layout's root. The
    // caller sets them when adding the view.
    return (HomeActivityCarsDetailBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_cars_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated home_activity_cars_detail layout. This
   * overload does not inflate anything.
   */
  public static HomeActivityCarsDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityCarsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id is passed so the matching binding class is the one created for this view.
    return (HomeActivityCarsDetailBinding)bind(component, view, R.layout.home_activity_cars_detail);
  }
}
