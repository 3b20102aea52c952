/*
 * Declares typed, final references to the views of the home_activity_cars_detail layout and the
 * static entry points that inflate or bind that layout. The protected constructor only stores each
 * view it is handed; HomeActivityCarsDetailBindingImpl maps the view tree and passes the views in
 * parameter order. The inflate overloads create a new view tree from the layout resource, while
 * the bind overloads attach to a tree that already exists. Each overload without a component
 * argument substitutes DataBindingUtil's default component.
 */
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

public abstract class HomeActivityCarsDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The subclass fills this from slot 29, the slot its table gives R.id.ad_template_banner.
   */
  @NonNull
  public final com.google.android.ads.nativetemplates.TemplateView a;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout b;

  /**
   * Filled from slot 4, the slot of R.id.banner; j holds the other ConvenientBanner, so the two
   * are told apart only by slot.
   */
  @NonNull
  public final com.evmerex.base.widget.convenientbanner.ConvenientBanner c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  /**
   * Filled from slot 24, the slot of R.id.cb_ad_ope.
   */
  @NonNull
  public final com.evmerex.base.widget.convenientbanner.ConvenientBanner j;

  /**
   * Filled from slot 0, the layout's root, which is the only view whose tag the subclass clears.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout k;

  /**
   * Filled from slot 1, the slot of R.id.coordinator.
   */
  @NonNull
  public final CoordinatorLayout l;

  @NonNull
  public final ImageView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final ImageView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final ImageView r;

  @NonNull
  public final ImageView s;

  @NonNull
  public final ImageView t;

  @NonNull
  public final ImageView u;

  @NonNull
  public final LinearLayout v;

  /**
   * Typed as this module's DetailManageLayout and filled from slot 47, the slot of
   * R.id.layout_manage.
   */
  @NonNull
  public final DetailManageLayout w;

  @NonNull
  public final LinearLayout x;

  @NonNull
  public final CardView y;

  @NonNull
  public final LinearLayout z;

  @NonNull
  public final LinearLayout A;

  @NonNull
  public final FrameLayout B;

  @NonNull
  public final RelativeLayout C;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView F;

  @NonNull
  public final ImageView G;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout H;

  /**
   * Filled from slot 38 (R.id.recyclerView); K is the other RecyclerView, from slot 27
   * (R.id.rv_also_viewed).
   */
  @NonNull
  public final RecyclerView I;

  @NonNull
  public final TextView J;

  @NonNull
  public final RecyclerView K;

  @NonNull
  public final LinearLayout L;

  /**
   * Held as a plain View, so only View methods are available without a cast; filled from slot 30,
   * the slot of R.id.tab_top_view.
   */
  @NonNull
  public final View M;

  @NonNull
  public final TextView N;

  @NonNull
  public final LinearLayout O;

  @NonNull
  public final LinearLayout P;

  @NonNull
  public final FrameLayout Q;

  @NonNull
  public final ImageView R;

  @NonNull
  public final View S;

  @NonNull
  public final View T;

  @NonNull
  public final TextView U;

  @NonNull
  public final TextView V;

  /**
   * Typed as OlistRoundTextView and filled from slot 52, the slot of R.id.tvMsgUnread.
   */
  @NonNull
  public final OlistRoundTextView W;

  @NonNull
  public final TextView X;

  @NonNull
  public final TextView Y;

  @NonNull
  public final TextView Z;

  @NonNull
  public final TextView aa;

  @NonNull
  public final TextView ab;

  @NonNull
  public final ImageView ac;

  /**
   * Stores each argument unchanged in the same-named field. Many neighbouring parameters share a
   * type, such as the runs of TextView and ImageView, so a swapped pair would still compile and
   * only show up at run time. The subclass passes 0 for _localFieldCount.
   */
  protected HomeActivityCarsDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.google.android.ads.nativetemplates.TemplateView a,
      com.google.android.material.appbar.AppBarLayout b,
      com.evmerex.base.widget.convenientbanner.ConvenientBanner c, ImageView d,
      TextView e, TextView f, TextView g, TextView h,
      TextView i, com.evmerex.base.widget.convenientbanner.ConvenientBanner j,
      androidx.constraintlayout.widget.ConstraintLayout k, CoordinatorLayout l,
      ImageView m, TextView n, TextView o, ImageView p, TextView q,
      ImageView r, ImageView s, ImageView t, ImageView u,
      LinearLayout v, DetailManageLayout w, LinearLayout x,
      CardView y, LinearLayout z, LinearLayout A,
      FrameLayout B, RelativeLayout C, TextView D, TextView E,
      TextView F, ImageView G, androidx.constraintlayout.widget.ConstraintLayout H,
      RecyclerView I, TextView J, RecyclerView K,
      LinearLayout L, View M, TextView N, LinearLayout O,
      LinearLayout P, FrameLayout Q, ImageView R, View S,
      View T, TextView U, TextView V, OlistRoundTextView W,
      TextView X, TextView Y, TextView Z, TextView aa,
      TextView ab, ImageView ac) {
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
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
    this.N = N;
    this.O = O;
    this.P = P;
    this.Q = Q;
    this.R = R;
    this.S = S;
    this.T = T;
    this.U = U;
    this.V = V;
    this.W = W;
    this.X = X;
    this.Y = Y;
    this.Z = Z;
    this.aa = aa;
    this.ab = ab;
    this.ac = ac;
  }

  @NonNull
  public static HomeActivityCarsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCarsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates home_activity_cars_detail; when attachToRoot is false, root only supplies layout
    // params and the new tree is not added to it.
    return (HomeActivityCarsDetailBinding)DataBindingUtil.inflate(inflater, com.evmerex.home.R.layout.home_activity_cars_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCarsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCarsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the new tree is standalone.
    return (HomeActivityCarsDetailBinding)DataBindingUtil.inflate(inflater, com.evmerex.home.R.layout.home_activity_cars_detail, null, false, component);
  }

  public static HomeActivityCarsDetailBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityCarsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of a home_activity_cars_detail tree; the base class's bind
    // resolves a binding for that layout id, and the result is cast to this type.
    return (HomeActivityCarsDetailBinding)bind(component, view, com.evmerex.home.R.layout.home_activity_cars_detail);
  }
}
