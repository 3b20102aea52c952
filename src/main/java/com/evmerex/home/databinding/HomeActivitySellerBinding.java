/*
 * Abstract binding type for the seller screen layout. It exposes twenty-five views (app bar,
 * coordinator, tab layout, view pager, text and image views) as final public fields named a
 * through y. Its static factories inflate R.layout.home_activity_seller or bind an existing tree
 * from it. They go through DataBindingUtil or ViewDataBinding.bind, which pick the concrete class
 * from the layout id. The fields are assigned once in the constructor, in parameter order.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.evmerex.base.widget.CertificationLevelView;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeActivitySellerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final CoordinatorLayout d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final CircleImageView i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final XTabLayout k;

  @NonNull
  public final CertificationLevelView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final LinearLayout p;

  @NonNull
  public final TextView q;

  @NonNull
  public final LinearLayout r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  @NonNull
  public final View w;

  @NonNull
  public final View x;

  @NonNull
  public final ViewPager y;

  /**
   * Only subclasses call this. Many parameters share a type: eleven TextViews, four LinearLayouts
   * and two plain Views. Passing them in the wrong order would compile but attach fields to the
   * wrong views, so callers must keep the order exactly.
   */
  protected HomeActivitySellerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      AppBarLayout a,
      ImageView b,
      TextView c,
      CoordinatorLayout d,
      LinearLayout e,
      TextView f,
      TextView g,
      TextView h,
      CircleImageView i,
      LinearLayout j,
      XTabLayout k,
      CertificationLevelView l,
      TextView m,
      TextView n,
      TextView o,
      LinearLayout p,
      TextView q,
      LinearLayout r,
      TextView s,
      TextView t,
      TextView u,
      TextView v,
      View w,
      View x,
      ViewPager y) {
    // _localFieldCount sizes the table of observed fields. The subclass passes 0.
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
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    // y is the last parameter and the only ViewPager field.
    this.y = y;
  }

  @NonNull
  public static HomeActivitySellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivitySellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the result to root. Otherwise root, if non-null, supplies only layout
    // parameters. The cast holds because the library picks the class registered for this layout
    // id.
    return (HomeActivitySellerBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_seller, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivitySellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return (HomeActivitySellerBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_seller, null, false, component);
  }

  public static HomeActivitySellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivitySellerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from home_activity_seller for the cast to succeed.
    return (HomeActivitySellerBinding)bind(component, view, R.layout.home_activity_seller);
  }
}
