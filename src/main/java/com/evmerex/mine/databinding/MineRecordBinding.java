package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.mine.R;

public abstract class MineRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager positionPager;

  @NonNull
  public final com.evmerex.base.widget.xtablayout.XTabLayout positionTab;

  protected MineRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      androidx.viewpager.widget.ViewPager positionPager,
      com.evmerex.base.widget.xtablayout.XTabLayout positionTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionPager = positionPager;
    this.positionTab = positionTab;
  }

  @NonNull
  public static MineRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineRecordBinding)DataBindingUtil.inflate(inflater, R.layout.mine_record, root, attachToRoot, component);
  }

  @NonNull
  public static MineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineRecordBinding)DataBindingUtil.inflate(inflater, R.layout.mine_record, null, false, component);
  }

  public static MineRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineRecordBinding)bind(component, view, R.layout.mine_record);
  }
}
