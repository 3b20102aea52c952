/*
 * Abstract binding for home_activity_otraining_list that exposes its tab bar and view pager as
 * public fields. The overloads without a component pass DataBindingUtil's default component on to
 * the full versions. Those versions resolve the concrete binding from the layout resource.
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
import androidx.viewpager.widget.ViewPager;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;

public abstract class HomeActivityOtrainingListBinding extends ViewDataBinding {
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete binding calls this once it has found both views. _localFieldCount tells the base
   * class how many observed fields it tracks.
   */
  protected HomeActivityOtrainingListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeActivityOtrainingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityOtrainingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HomeActivityOtrainingListBinding>inflate(inflater, R.layout.home_activity_otraining_list, root, attachToRoot, component);
  }

  public static HomeActivityOtrainingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityOtrainingListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // bind looks the binding up by layout ID, so this cast holds only if the view was inflated
    // from home_activity_otraining_list.
    return (HomeActivityOtrainingListBinding)bind(component, view, R.layout.home_activity_otraining_list);
  }
}
