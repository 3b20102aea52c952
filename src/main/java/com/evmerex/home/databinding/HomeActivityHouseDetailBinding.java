/*
 * Holds 23 view references from the home_activity_house_detail layout as public final fields, set
 * once by the constructor. It also provides static factories to inflate that layout or bind a view
 * already inflated from it. Subclasses locate the views and pass them in parameter order. The
 * inflate overloads without a component pass DataBindingUtil's default one, and those without a
 * parent inflate detached.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.OlistRoundTextView;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.evmerex.home.view.DetailManageLayout;

public abstract class HomeActivityHouseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final View c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ConstraintLayout e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final CircleImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final DetailManageLayout k;

  @NonNull
  public final RecyclerView l;

  @NonNull
  public final XTabLayout m;

  @NonNull
  public final View n;

  @NonNull
  public final LinearLayout o;

  @NonNull
  public final FrameLayout p;

  @NonNull
  public final ImageView q;

  @NonNull
  public final View r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final OlistRoundTextView u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  /**
   * Fields are filled strictly by position. With eight ImageView and three plain View parameters,
   * a reordered call would still compile but put views in the wrong fields.
   */
  protected HomeActivityHouseDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView a,
      ImageView b,
      View c,
      ImageView d,
      ConstraintLayout e,
      ImageView f,
      CircleImageView g,
      ImageView h,
      ImageView i,
      ImageView j,
      DetailManageLayout k,
      RecyclerView l,
      XTabLayout m,
      View n,
      LinearLayout o,
      FrameLayout p,
      ImageView q,
      View r,
      TextView s,
      TextView t,
      OlistRoundTextView u,
      TextView v,
      TextView w) {
    // The count passed up sizes the base class's table of observed fields.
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
  }

  @NonNull
  public static HomeActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast narrows the general binding that DataBindingUtil returns to this type.
    return (HomeActivityHouseDetailBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_house_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overloads above but without a parent, so the root element's layout params are
    // dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // attachToRoot is false because there is no parent; the caller adds the returned root view
    // itself.
    return (HomeActivityHouseDetailBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_house_detail, null, false, component);
  }

  public static HomeActivityHouseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityHouseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses an existing view; the layout id lets the library pick the matching binding class.
    return (HomeActivityHouseDetailBinding)bind(component, view, R.layout.home_activity_house_detail);
  }
}
