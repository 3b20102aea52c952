/*
 * Exposes the EditText and the TextView of the mine_mobile_setting_activity layout through public
 * final fields set once in the constructor. The static inflate overloads inflate that layout
 * through DataBindingUtil. The bind overloads attach to a view already inflated from it. Overloads
 * lacking a component fill in DataBindingUtil.getDefaultComponent(), so every path ends in one
 * DataBindingUtil call.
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

public abstract class MineMobileSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText newPhone;

  @NonNull
  public final android.widget.TextView submitBtn;

  /**
   * A subclass must pass the EditText first and the TextView second. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected MineMobileSettingActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.EditText newPhone,
      android.widget.TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPhone = newPhone;
    this.submitBtn = submitBtn;
  }

  /**
   * Uses the default component with the given parent.
   */
  @NonNull
  public static MineMobileSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid because the layout id selects the binding class. When root is null,
   * attachToRoot is ignored.
   */
  @NonNull
  public static MineMobileSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineMobileSettingActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_mobile_setting_activity, root, attachToRoot, component);
  }

  /**
   * Short form with no parent and the default component.
   */
  @NonNull
  public static MineMobileSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and false, the root comes back detached and without parent layout params.
   */
  @NonNull
  public static MineMobileSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineMobileSettingActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_mobile_setting_activity, null, false, component);
  }

  public static MineMobileSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must have been inflated from mine_mobile_setting_activity, or the cast
   * fails.
   */
  public static MineMobileSettingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineMobileSettingActivityBinding)bind(component, view, R.layout.mine_mobile_setting_activity);
  }
}
