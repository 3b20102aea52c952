/*
 * Static entry points that create a binding for the mine_exchange_cash_activity layout, either by
 * inflating it or by attaching to a view already inflated from it. Each short overload fills in
 * DataBindingUtil's default component and forwards to the full overload, which delegates to
 * DataBindingUtil with this layout's id.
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

public abstract class MineExchangeCashActivityBinding extends ViewDataBinding {
  protected MineExchangeCashActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineExchangeCashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineExchangeCashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MineExchangeCashActivityBinding>inflate(inflater, R.layout.mine_exchange_cash_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineExchangeCashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineExchangeCashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the inflater ignores the layout root's layout_ attributes.
    // The view gets its params only when a parent adds it.
    return DataBindingUtil.<MineExchangeCashActivityBinding>inflate(inflater, R.layout.mine_exchange_cash_activity, null, false, bindingComponent);
  }

  public static MineExchangeCashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineExchangeCashActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class that DataBindingUtil builds for the view, which is
    // why the cast to this type holds.
    return (MineExchangeCashActivityBinding)bind(bindingComponent, view, R.layout.mine_exchange_cash_activity);
  }
}
