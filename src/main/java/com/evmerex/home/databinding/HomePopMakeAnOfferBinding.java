/*
 * Gives access to the home_pop_make_an_offer layout, which exposes no views or variables, so only
 * the root is held. An instance comes from an inflate overload, attached to a parent or not, or
 * from bind on an already inflated root view. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.home.R;

public abstract class HomePopMakeAnOfferBinding extends ViewDataBinding {
  protected HomePopMakeAnOfferBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomePopMakeAnOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopMakeAnOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the root view is added to root; otherwise root only shapes the layout
    // parameters.
    return (HomePopMakeAnOfferBinding)DataBindingUtil.inflate(inflater, R.layout.home_pop_make_an_offer, root, attachToRoot, component);
  }

  @NonNull
  public static HomePopMakeAnOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopMakeAnOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Leaves the inflated view without a parent for the caller to place.
    return (HomePopMakeAnOfferBinding)DataBindingUtil.inflate(inflater, R.layout.home_pop_make_an_offer, null, false, component);
  }

  public static HomePopMakeAnOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomePopMakeAnOfferBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of a home_pop_make_an_offer layout.
    return (HomePopMakeAnOfferBinding)bind(component, view, R.layout.home_pop_make_an_offer);
  }
}
