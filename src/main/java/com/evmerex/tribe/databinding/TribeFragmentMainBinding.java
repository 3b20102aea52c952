/*
 * Gives typed access to eight views of the tribe_fragment_main layout: three text views, a tab
 * layout, a view pager, a ConstraintLayout and two plain views. Each is held in a final field that
 * the constructor assigns once. Instances come from the inflate overloads, which inflate the
 * layout through DataBindingUtil, or from bind, which wraps a view tree already inflated from that
 * layout. The overloads without a component argument substitute DataBindingUtil's default
 * component, and every factory casts the library's ViewDataBinding result to this type.
 */
package com.evmerex.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.tribe.R;

public abstract class TribeFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView counterText;

  /**
   * Holds whatever view the subclass passes in this position; TribeFragmentMainBindingImpl
   * supplies the view with id v_following_placeholder here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view arguments follow the field order, so a subclass must pass them in that order; each is
   * stored as given, with no check.
   */
  protected TribeFragmentMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, TextView counterText, View divider, TextView subtitleText, XTabLayout tabLayout, TextView titleText, View vTop, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.counterText = counterText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.vTop = vTop;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TribeFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TribeFragmentMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static TribeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean the root comes back unattached, with no parent layout params
    // applied.
    return (TribeFragmentMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_fragment_main, null, false, component);
  }

  public static TribeFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TribeFragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TribeFragmentMainBinding)bind(component, view, R.layout.tribe_fragment_main);
  }
}
