package com.evmerex.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evmerex.school.R;
import com.google.android.material.tabs.TabLayout;

public abstract class SchoolGoodsFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreIcon;

  @NonNull
  public final LinearLayout schoolLlSearch;

  @NonNull
  public final ImageView schoolScan;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager vp;

  protected SchoolGoodsFragmentMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView moreIcon, LinearLayout schoolLlSearch, ImageView schoolScan, TabLayout tab, View vTop, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIcon = moreIcon;
    this.schoolLlSearch = schoolLlSearch;
    this.schoolScan = schoolScan;
    this.tab = tab;
    this.vTop = vTop;
    this.vp = vp;
  }

  @NonNull
  public static SchoolGoodsFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolGoodsFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (SchoolGoodsFragmentMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.school_goods_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolGoodsFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolGoodsFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SchoolGoodsFragmentMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.school_goods_fragment_main, null, false, component);
  }

  public static SchoolGoodsFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolGoodsFragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SchoolGoodsFragmentMainBinding)bind(component, view, R.layout.school_goods_fragment_main);
  }
}
