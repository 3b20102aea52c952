/*
 * Declares the date picker layout's typed fields and the static factories for that layout. The
 * fields are a cancel text, a select text and five DatePickerView wheels for year, month, day,
 * hour and minute. Inflate overloads end in DataBindingUtil.inflate with
 * R.layout.custom_date_picker, and bind overloads resolve an existing view's binding with the same
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass must
 * hand all seven views to the protected constructor in the order it declares.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.base.R;
import com.evmerex.base.widget.timeselect.DatePickerView;

public abstract class CustomDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final DatePickerView yearPv;

  @NonNull
  public final DatePickerView monthPv;

  @NonNull
  public final DatePickerView dayPv;

  @NonNull
  public final DatePickerView hourPv;

  @NonNull
  public final DatePickerView minutePv;

  /**
   * The parameter order is fixed: two text views, then the wheels from year down to minute. A
   * subclass must pass the views in exactly this order.
   */
  protected CustomDatePickerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvCancle, TextView tvSelect, DatePickerView yearPv, DatePickerView monthPv, DatePickerView dayPv, DatePickerView hourPv, DatePickerView minutePv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
    this.tvSelect = tvSelect;
    this.yearPv = yearPv;
    this.monthPv = monthPv;
    this.dayPv = dayPv;
    this.hourPv = hourPv;
    this.minutePv = minutePv;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The attachToRoot flag controls whether the inflated tree is added to root immediately.
    return (CustomDatePickerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with the unattached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the caller must attach the returned tree.
    return (CustomDatePickerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_date_picker, null, false, component);
  }

  public static CustomDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomDatePickerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Gets the binding for a view already inflated from this layout.
    return (CustomDatePickerBinding)bind(component, view, R.layout.custom_date_picker);
  }
}
