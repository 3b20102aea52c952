/*
 * Wraps the item_radiobutton layout, whose single exposed view is a RadioButton, with static
 * inflate and bind factories. Every factory funnels into the library with
 * R.layout.item_radiobutton and casts the result to this type. Those without a component use
 * DataBindingUtil's default. The protected constructor receives the button from a subclass.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.R;

public abstract class ItemRadiobuttonBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radio;

  protected ItemRadiobuttonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RadioButton radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
  }

  @NonNull
  public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the button is added to root before the binding returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemRadiobuttonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_radiobutton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the caller adds the returned view itself.
    return (ItemRadiobuttonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_radiobutton, null, false, component);
  }

  public static ItemRadiobuttonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRadiobuttonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding found for view under this layout id.
    return (ItemRadiobuttonBinding)bind(component, view, R.layout.item_radiobutton);
  }
}
