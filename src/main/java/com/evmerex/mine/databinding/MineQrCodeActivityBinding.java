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

public abstract class MineQrCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView qrImage;

  @NonNull
  public final android.widget.TextView qrSave;

  protected MineQrCodeActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView qrImage,
      android.widget.TextView qrSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrImage = qrImage;
    this.qrSave = qrSave;
  }

  @NonNull
  public static MineQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineQrCodeActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_qr_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineQrCodeActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_qr_code_activity, null, false, component);
  }

  public static MineQrCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineQrCodeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineQrCodeActivityBinding)bind(component, view, R.layout.mine_qr_code_activity);
  }
}
