package com.evmerex.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard;
import com.evmerex.school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SchoolAdDetailBinding extends ViewDataBinding {
  @NonNull
  public final SimpleUserdefEmoticonsKeyBoard ekBar;

  /** The same keyboard as ekBar: the detail screen reads it under this name, the comments screen as ekBar. */
  @NonNull
  public final SimpleUserdefEmoticonsKeyBoard keyboardBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View vTop;

  protected SchoolAdDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SimpleUserdefEmoticonsKeyBoard ekBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ekBar = ekBar;
    this.keyboardBar = ekBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.vTop = vTop;
  }

  @NonNull
  public static SchoolAdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolAdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (SchoolAdDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.school_ad_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SchoolAdDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.school_ad_detail, null, false, component);
  }

  public static SchoolAdDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolAdDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SchoolAdDetailBinding)bind(component, view, R.layout.school_ad_detail);
  }
}
