/*
 * Exposes the price-range popup's eight id-matched views as public final fields: a minimum and a
 * maximum EditText and six selectable TextViews. A subclass fills them once at construction. The
 * static inflate and bind overloads pass R.layout.home_pop_house_price to the data-binding library
 * and cast the result to this type.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.home.R;

public abstract class HomePopHousePriceBinding extends ViewDataBinding {
  /**
   * The upper-bound input, filled from the view with id price_max.
   */
  @NonNull
  public final EditText priceMax;

  /**
   * The lower-bound input, filled from the view with id price_min.
   */
  @NonNull
  public final EditText priceMin;

  /**
   * The first to sixth select fields come from ids select_1 to select_6 in that order.
   */
  @NonNull
  public final TextView select1;

  @NonNull
  public final TextView select2;

  @NonNull
  public final TextView select3;

  @NonNull
  public final TextView select4;

  @NonNull
  public final TextView select5;

  @NonNull
  public final TextView select6;

  /**
   * Stores each view as passed; the order of parameters here must match the order the subclass
   * supplies them in.
   */
  protected HomePopHousePriceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      EditText priceMax,
      EditText priceMin,
      TextView select1,
      TextView select2,
      TextView select3,
      TextView select4,
      TextView select5,
      TextView select6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceMax = priceMax;
    this.priceMin = priceMin;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
    this.select6 = select6;
  }

  @NonNull
  public static HomePopHousePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopHousePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot true, the inflated views are added to that parent.
    return (HomePopHousePriceBinding)DataBindingUtil.inflate(inflater, R.layout.home_pop_house_price, root, attachToRoot, component);
  }

  @NonNull
  public static HomePopHousePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopHousePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Builds the view with no parent and does not attach it.
    return (HomePopHousePriceBinding)DataBindingUtil.inflate(inflater, R.layout.home_pop_house_price, null, false, component);
  }

  public static HomePopHousePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomePopHousePriceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout without inflating again.
    return (HomePopHousePriceBinding)bind(component, view, R.layout.home_pop_house_price);
  }
}
