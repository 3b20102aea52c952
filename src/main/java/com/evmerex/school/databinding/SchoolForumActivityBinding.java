package com.evmerex.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class SchoolForumActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collegeLayout;

  @NonNull
  public final TabLayout tabForum;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotDetail;

  @NonNull
  public final TextView tvNew1;

  @NonNull
  public final TextView tvNew1Detail;

  @NonNull
  public final TextView tvNew2;

  @NonNull
  public final TextView tvNew2Detail;

  @NonNull
  public final View vTop;

  @NonNull
  public final TextView viewGo;

  @NonNull
  public final ViewPager vpList;

  protected SchoolForumActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout collegeLayout, TabLayout tabForum, TextView toolbarTitle, TextView tvContentTitle, TextView tvHot, TextView tvHotDetail, TextView tvNew1, TextView tvNew1Detail, TextView tvNew2, TextView tvNew2Detail, View vTop, TextView viewGo, ViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collegeLayout = collegeLayout;
    this.tabForum = tabForum;
    this.toolbarTitle = toolbarTitle;
    this.tvContentTitle = tvContentTitle;
    this.tvHot = tvHot;
    this.tvHotDetail = tvHotDetail;
    this.tvNew1 = tvNew1;
    this.tvNew1Detail = tvNew1Detail;
    this.tvNew2 = tvNew2;
    this.tvNew2Detail = tvNew2Detail;
    this.vTop = vTop;
    this.viewGo = viewGo;
    this.vpList = vpList;
  }

  @NonNull
  public static SchoolForumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolForumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (SchoolForumActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.school_forum_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolForumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolForumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SchoolForumActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.school_forum_activity, null, false, component);
  }

  public static SchoolForumActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolForumActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SchoolForumActivityBinding)bind(component, view, R.layout.school_forum_activity);
  }
}
