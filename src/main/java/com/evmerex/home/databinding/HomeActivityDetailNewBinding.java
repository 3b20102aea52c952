/*
 * Exposes the 22 views of the home_activity_detail_new layout as public final fields and offers
 * static factories that create the binding. A concrete subclass calls the constructor with the
 * views already located, passing them in a fixed order. The inflate overloads either fill in the
 * default binding component or inflate without a parent, and they all end in DataBindingUtil with
 * this layout's id. The bind overloads wrap a view already inflated from the same layout.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.widget.OlistRoundTextView;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.evmerex.home.view.DetailManageLayout;

public abstract class HomeActivityDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final DetailManageLayout f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final XTabLayout h;

  @NonNull
  public final View i;

  @NonNull
  public final FrameLayout j;

  @NonNull
  public final ImageView k;

  @NonNull
  public final RelativeLayout l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final OlistRoundTextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  /**
   * Stores each view exactly as given, by position. With nine TextView and six ImageView
   * parameters, a call that passes views in a different order still compiles but silently swaps
   * fields.
   */
  protected HomeActivityDetailNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView a,
      ImageView b,
      ImageView c,
      ImageView d,
      ImageView e,
      DetailManageLayout f,
      LinearLayout g,
      XTabLayout h,
      View i,
      FrameLayout j,
      ImageView k,
      RelativeLayout l,
      TextView m,
      TextView n,
      TextView o,
      TextView p,
      TextView q,
      OlistRoundTextView r,
      TextView s,
      TextView t,
      TextView u,
      TextView v) {
    // The local field count goes to the base class so it can size its table of observed fields.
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
  }

  @NonNull
  public static HomeActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast narrows the general binding that DataBindingUtil.inflate returns; with attachToRoot
    // true, the new view is added to root.
    return (HomeActivityDetailNewBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the root element's layout params are not
    // applied and the caller must add the view itself.
    return (HomeActivityDetailNewBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_detail_new, null, false, component);
  }

  public static HomeActivityDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityDetailNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout; the layout id lets the library pick the
    // matching binding class.
    return (HomeActivityDetailNewBinding)bind(component, view, R.layout.home_activity_detail_new);
  }
}
