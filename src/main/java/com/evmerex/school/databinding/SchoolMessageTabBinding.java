/*
 * Declares the binding for school_message_tab, exposing its pager, tab bar, title text and top
 * view as final fields. The static inflate and bind methods pass the layout id to DataBindingUtil,
 * which uses this module's mapper to build SchoolMessageTabBindingImpl. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.evmerex.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evmerex.school.R;
import com.google.android.material.tabs.TabLayout;

public abstract class SchoolMessageTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager messageViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View vTop;

  /**
   * _localFieldCount is the number of observed fields. SchoolMessageTabBindingImpl passes 0.
   */
  protected SchoolMessageTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ViewPager messageViewPager, TabLayout tabLayout, TextView toolbarTitle, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageViewPager = messageViewPager;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.vTop = vTop;
  }

  @NonNull
  public static SchoolMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the mapper returns SchoolMessageTabBindingImpl for this layout when
    // the root tag matches, and throws otherwise.
    return (SchoolMessageTabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.school_message_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and not attached.
    return (SchoolMessageTabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.school_message_tab, null, false, component);
  }

  public static SchoolMessageTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolMessageTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be this layout's root, still carrying its tag. Otherwise the mapper throws, or
    // returns null for a different layout.
    return (SchoolMessageTabBinding)bind(component, view, R.layout.school_message_tab);
  }
}
