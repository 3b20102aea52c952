/*
 * Gives typed access to the four TextViews of the home_pop_house_sort layout, named select1,
 * select3, select5 and select7. Callers either inflate the layout through an inflate overload,
 * optionally under a parent, or wrap an existing root view with bind. Overloads without a
 * component use DataBindingUtil's default one. The four final fields are set once by the concrete
 * subclass's constructor and never change.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.home.R;

public abstract class HomePopHouseSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView select1;

  @NonNull
  public final TextView select3;

  @NonNull
  public final TextView select5;

  @NonNull
  public final TextView select7;

  protected HomePopHouseSortBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView select1,
      TextView select3,
      TextView select5,
      TextView select7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select1 = select1;
    this.select3 = select3;
    this.select5 = select5;
    this.select7 = select7;
  }

  @NonNull
  public static HomePopHouseSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopHouseSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the view is added to root; otherwise root only shapes the layout
    // parameters.
    return (HomePopHouseSortBinding)DataBindingUtil.inflate(inflater, R.layout.home_pop_house_sort, root, attachToRoot, component);
  }

  @NonNull
  public static HomePopHouseSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopHouseSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used here, so the caller must add the returned root view to one.
    return (HomePopHouseSortBinding)DataBindingUtil.inflate(inflater, R.layout.home_pop_house_sort, null, false, component);
  }

  public static HomePopHouseSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomePopHouseSortBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only when view is the root of a home_pop_house_sort layout.
    return (HomePopHouseSortBinding)bind(component, view, R.layout.home_pop_house_sort);
  }
}
