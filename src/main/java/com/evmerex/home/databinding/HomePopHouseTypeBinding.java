/*
 * Gives typed access to the two RecyclerViews of the home_pop_house_type layout, recyclerView and
 * recyclerViewChild. An instance comes from an inflate overload, with or without a parent, or from
 * bind on an already inflated root view. Overloads lacking a component use DataBindingUtil's
 * default. The concrete subclass assigns both final fields once in its constructor.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.home.R;

public abstract class HomePopHouseTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChild;

  protected HomePopHouseTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView recyclerView,
      RecyclerView recyclerViewChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewChild = recyclerViewChild;
  }

  @NonNull
  public static HomePopHouseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopHouseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only shapes the layout parameters and the caller adds the view
    // to a parent.
    return (HomePopHouseTypeBinding)DataBindingUtil.inflate(inflater, R.layout.home_pop_house_type, root, attachToRoot, component);
  }

  @NonNull
  public static HomePopHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root is not attached anywhere.
    return (HomePopHouseTypeBinding)DataBindingUtil.inflate(inflater, R.layout.home_pop_house_type, null, false, component);
  }

  public static HomePopHouseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomePopHouseTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of a home_pop_house_type layout.
    return (HomePopHouseTypeBinding)bind(component, view, R.layout.home_pop_house_type);
  }
}
