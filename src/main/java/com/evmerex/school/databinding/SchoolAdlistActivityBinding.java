package com.evmerex.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.school.R;

public abstract class SchoolAdlistActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View vTop;

  protected SchoolAdlistActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout content, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.vTop = vTop;
  }

  @NonNull
  public static SchoolAdlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolAdlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (SchoolAdlistActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.school_adlist_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolAdlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolAdlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SchoolAdlistActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.school_adlist_activity, null, false, component);
  }

  public static SchoolAdlistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolAdlistActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SchoolAdlistActivityBinding)bind(component, view, R.layout.school_adlist_activity);
  }
}
