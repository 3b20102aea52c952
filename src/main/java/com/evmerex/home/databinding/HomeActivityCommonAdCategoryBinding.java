/*
 * Declares typed view handles for the home_activity_common_ad_category layout and the static ways
 * to create or attach them. The inflate overloads inflate that layout resource through
 * DataBindingUtil. The bind overloads wrap a view that already holds it. Both return this abstract
 * type, and the concrete subclass fills the final fields through the protected constructor. Each
 * shorter overload passes DataBindingUtil's default component to a longer one, so the layout id
 * appears in exactly three places that must stay in step.
 */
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

public abstract class HomeActivityCommonAdCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ConvenientBanner b;

  @NonNull
  public final CardView c;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final View e;

  @NonNull
  public final AppBarLayout f;

  @NonNull
  public final CoordinatorLayout g;

  @NonNull
  public final RelativeLayout h;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ConstraintLayout k;

  @NonNull
  public final LinearLayout l;

  /**
   * Held as a ViewStubProxy rather than a view, so the stub's layout, and any binding for it,
   * exists only after the stub is inflated; check before touching the inflated content.
   */
  @NonNull
  public final ViewStubProxy m;

  @NonNull
  public final XTabLayout n;

  @NonNull
  public final CommonCategoryTitleView o;

  @NonNull
  public final View p;

  @NonNull
  public final NoScrollViewPager q;

  @NonNull
  public final View r;

  /**
   * Stores each handle exactly as passed, after the base class records the root and the count of
   * observable local fields; the subclass decides which mapped view lands in which field.
   */
  protected HomeActivityCommonAdCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView a, ConvenientBanner b,
      CardView c, RecyclerView d, View e,
      AppBarLayout f, CoordinatorLayout g,
      RelativeLayout h, RecyclerView i, ImageView j,
      ConstraintLayout k, LinearLayout l, ViewStubProxy m,
      XTabLayout n, CommonCategoryTitleView o, View p,
      NoScrollViewPager q, View r) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
  }

  @NonNull
  public static HomeActivityCommonAdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so whatever was set with DataBindingUtil.setDefaultComponent
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCommonAdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, following LayoutInflater's rules.
    return (HomeActivityCommonAdCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_common_ad_category, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCommonAdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCommonAdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return (HomeActivityCommonAdCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_common_ad_category, null, false, component);
  }

  public static HomeActivityCommonAdCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityCommonAdCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view that is the root of this layout; the cast holds only when the view
    // was inflated from home_activity_common_ad_category.
    return (HomeActivityCommonAdCategoryBinding)bind(component, view, R.layout.home_activity_common_ad_category);
  }
}
