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

public abstract class MineQrCheckListActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLocation;

  protected MineQrCheckListActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static MineQrCheckListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineQrCheckListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineQrCheckListActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_qr_check_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineQrCheckListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineQrCheckListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineQrCheckListActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_qr_check_list_activity, null, false, component);
  }

  public static MineQrCheckListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineQrCheckListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineQrCheckListActivityBinding)bind(component, view, R.layout.mine_qr_check_list_activity);
  }
}
