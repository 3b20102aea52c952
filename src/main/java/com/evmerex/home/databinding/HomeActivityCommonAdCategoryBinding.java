package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evmerex.base.widget.NoScrollViewPager;
import com.evmerex.base.widget.card.CardView;
import com.evmerex.base.widget.convenientbanner.ConvenientBanner;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.evmerex.home.ui.common.common_list.CommonCategoryTitleView;

/**
 * Holds one typed field per id-bearing view of the home_activity_common_ad_category layout; every
 * field is final and set once in the constructor, so views stay fixed for the life of the binding.
 */
public abstract class HomeActivityCommonAdCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addSelect;

  @NonNull
  public final ConvenientBanner adlistBanner;

  @NonNull
  public final CardView categoryCardView;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final View categoryViewline;

  @NonNull
  public final AppBarLayout commonCategoryAppbar;

  @NonNull
  public final CoordinatorLayout commonCategoryCoordinator;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView hotRv;

  @NonNull
  public final ImageView ivPostAd;

  @NonNull
  public final ConstraintLayout recyclerLayout;

  @NonNull
  public final LinearLayout scrollLL;

  /**
   * Wrapped in a proxy rather than exposed as a view, because the stub is replaced on inflation;
   * read its binding or root only after it has been inflated.
   */
  @NonNull
  public final ViewStubProxy serviceViewStub;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final CommonCategoryTitleView titleLayout;

  @NonNull
  public final View topBg;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Argument order must match the order the subclass passes views from its bindings array;
   * swapping two same-typed arguments, such as the two RecyclerViews, still compiles but wires the
   * wrong view.
   */
  protected HomeActivityCommonAdCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView addSelect, ConvenientBanner adlistBanner,
      CardView categoryCardView, RecyclerView categoryRv, View categoryViewline,
      AppBarLayout commonCategoryAppbar, CoordinatorLayout commonCategoryCoordinator,
      RelativeLayout rootLayout, RecyclerView hotRv, ImageView ivPostAd,
      ConstraintLayout recyclerLayout, LinearLayout scrollLL, ViewStubProxy serviceViewStub,
      XTabLayout tabLayout, CommonCategoryTitleView titleLayout, View topBg,
      NoScrollViewPager viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSelect = addSelect;
    this.adlistBanner = adlistBanner;
    this.categoryCardView = categoryCardView;
    this.categoryRv = categoryRv;
    this.categoryViewline = categoryViewline;
    this.commonCategoryAppbar = commonCategoryAppbar;
    this.commonCategoryCoordinator = commonCategoryCoordinator;
    this.rootLayout = rootLayout;
    this.hotRv = hotRv;
    this.ivPostAd = ivPostAd;
    this.recyclerLayout = recyclerLayout;
    this.scrollLL = scrollLL;
    this.serviceViewStub = serviceViewStub;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.topBg = topBg;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @NonNull
  public static HomeActivityCommonAdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component so callers that do not supply one still get any
    // registered binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCommonAdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because this layout id maps to this binding class; attachToRoot true
    // adds the inflated tree to root immediately.
    return (HomeActivityCommonAdCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_common_ad_category, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCommonAdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCommonAdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied;
    // the caller must add the root view itself.
    return (HomeActivityCommonAdCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_common_ad_category, null, false, component);
  }

  public static HomeActivityCommonAdCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityCommonAdCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view; the view must come from this same layout, or the cast fails.
    return (HomeActivityCommonAdCategoryBinding)bind(component, view, R.layout.home_activity_common_ad_category);
  }
}
