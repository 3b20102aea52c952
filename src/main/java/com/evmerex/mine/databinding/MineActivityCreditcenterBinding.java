/*
 * Abstract binding for the mine_activity_creditcenter layout. It holds forty-seven final view
 * references, all filled once by the protected constructor, and offers static inflate and bind
 * factories that go through DataBindingUtil. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the ones that take it. Those pass the layout
 * id, so the object returned is whatever binding DataBindingUtil creates for that id, cast to this
 * type.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Field names are the ones CreditCenterUI reads, in the order of the Impl's slots.
 */
public abstract class MineActivityCreditcenterBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView h;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView i;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView j;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView k;

  @NonNull
  public final com.evmerex.base.widget.CircleImageView l;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView m;

  @NonNull
  public final android.widget.TextView n;

  @NonNull
  public final android.widget.TextView o;

  @NonNull
  public final android.widget.TextView p;

  @NonNull
  public final android.widget.TextView q;

  @NonNull
  public final android.widget.TextView r;

  @NonNull
  public final android.widget.TextView s;

  @NonNull
  public final android.widget.TextView t;

  @NonNull
  public final android.widget.TextView u;

  @NonNull
  public final android.widget.TextView v;

  @NonNull
  public final android.widget.TextView w;

  @NonNull
  public final com.evmerex.base.widget.CreditLevelView x;

  @NonNull
  public final android.view.View y;

  @NonNull
  public final android.view.View z;

  @NonNull
  public final android.view.View A;

  @NonNull
  public final android.view.View B;

  @NonNull
  public final android.widget.TextView C;

  @NonNull
  public final android.widget.TextView D;

  @NonNull
  public final android.widget.TextView E;

  @NonNull
  public final android.widget.TextView F;

  @NonNull
  public final android.widget.TextView G;

  @NonNull
  public final android.widget.TextView H;

  @NonNull
  public final android.widget.TextView I;

  @NonNull
  public final android.widget.TextView J;

  @NonNull
  public final android.widget.TextView K;

  @NonNull
  public final android.widget.TextView L;

  @NonNull
  public final android.widget.TextView M;

  @NonNull
  public final android.widget.TextView N;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout O;

  @NonNull
  public final com.evmerex.base.widget.CertificationLevelView P;

  @NonNull
  public final android.view.View Q;

  @NonNull
  public final android.view.View R;

  @NonNull
  public final android.widget.TextView S;

  @NonNull
  public final android.widget.TextView T;

  @NonNull
  public final android.widget.TextView U;

  /**
   * Every view is passed by position, so a caller must supply them in exactly this parameter
   * order. Two neighbouring parameters of the same type, such as two TextViews, would accept a
   * swapped pair with no compile error.
   */
  protected MineActivityCreditcenterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.view.View a,
      android.view.View b,
      android.widget.TextView c,
      android.widget.TextView d,
      android.widget.TextView e,
      android.widget.TextView f,
      android.widget.TextView g,
      android.widget.TextView h,
      androidx.appcompat.widget.AppCompatTextView i,
      androidx.appcompat.widget.AppCompatTextView j,
      androidx.appcompat.widget.AppCompatTextView k,
      com.evmerex.base.widget.CircleImageView l,
      androidx.appcompat.widget.AppCompatTextView m,
      android.widget.TextView n,
      android.widget.TextView o,
      android.widget.TextView p,
      android.widget.TextView q,
      android.widget.TextView r,
      android.widget.TextView s,
      android.widget.TextView t,
      android.widget.TextView u,
      android.widget.TextView v,
      android.widget.TextView w,
      com.evmerex.base.widget.CreditLevelView x,
      android.view.View y,
      android.view.View z,
      android.view.View A,
      android.view.View B,
      android.widget.TextView C,
      android.widget.TextView D,
      android.widget.TextView E,
      android.widget.TextView F,
      android.widget.TextView G,
      android.widget.TextView H,
      android.widget.TextView I,
      android.widget.TextView J,
      android.widget.TextView K,
      android.widget.TextView L,
      android.widget.TextView M,
      android.widget.TextView N,
      androidx.constraintlayout.widget.ConstraintLayout O,
      com.evmerex.base.widget.CertificationLevelView P,
      android.view.View Q,
      android.view.View R,
      android.widget.TextView S,
      android.widget.TextView T,
      android.widget.TextView U) {
    // _localFieldCount is passed on unchanged; ViewDataBinding uses it to size its set of
    // observers for bound observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored in the field of the same name. The fields are final, so this is the
    // only place they are set.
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
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new view to root, while false uses root
   * only to build layout params for the view.
   */
  @NonNull
  public static MineActivityCreditcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCreditcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id is written with its full package because a field named R is declared here. A
    // bare R would resolve to that View field instead of the resources class, because Java prefers
    // a variable over a type with the same simple name.
    return (MineActivityCreditcenterBinding)DataBindingUtil.inflate(inflater, com.evmerex.mine.R.layout.mine_activity_creditcenter, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCreditcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes DataBindingUtil's default component and forwards to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCreditcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attach false, the view comes back detached, and the layout params
    // declared on its XML root are not applied.
    return (MineActivityCreditcenterBinding)DataBindingUtil.inflate(inflater, com.evmerex.mine.R.layout.mine_activity_creditcenter, null, false, component);
  }

  public static MineActivityCreditcenterBinding bind(@NonNull View view) {
    // Forwards with the default component so that both bind overloads resolve the binding the same
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityCreditcenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding by the mine_activity_creditcenter id, so the view passed in must be the
    // root of that layout.
    return (MineActivityCreditcenterBinding)bind(component, view, com.evmerex.mine.R.layout.mine_activity_creditcenter);
  }
}
