/*
 * Abstract binding for the mine_bind_opay_comfirm_pop layout, exposing its two buttons as final
 * fields. Static inflate and bind factories resolve the layout through DataBindingUtil and cast
 * the result to this type. MineBindOpayComfirmPopBindingImpl builds the instance and supplies both
 * buttons to the protected constructor.
 */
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

public abstract class MineBindOpayComfirmPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnConfirm;

  /**
   * btnCancel comes before btnConfirm. The Impl passes slot 1 (btn_cancel) and then slot 2
   * (btn_confirm) in that order.
   */
  protected MineBindOpayComfirmPopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnConfirm) {
    // MineBindOpayComfirmPopBindingImpl passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static MineBindOpayComfirmPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach settings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineBindOpayComfirmPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only if this layout id resolves to a subclass of this type.
    return (MineBindOpayComfirmPopBinding)DataBindingUtil.inflate(inflater, R.layout.mine_bind_opay_comfirm_pop, root, attachToRoot, component);
  }

  @NonNull
  public static MineBindOpayComfirmPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineBindOpayComfirmPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root's XML layout params are ignored and the view is returned
    // unattached.
    return (MineBindOpayComfirmPopBinding)DataBindingUtil.inflate(inflater, R.layout.mine_bind_opay_comfirm_pop, null, false, component);
  }

  public static MineBindOpayComfirmPopBinding bind(@NonNull View view) {
    // Defaults the component and then resolves the binding by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineBindOpayComfirmPopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of mine_bind_opay_comfirm_pop for the lookup by this id to apply.
    return (MineBindOpayComfirmPopBinding)bind(component, view, R.layout.mine_bind_opay_comfirm_pop);
  }
}
