/*
 * Gives typed access to the views of the home_pop_house_rooms layout: a hint TextView and three
 * RecyclerViews for bedrooms, bathrooms and toilets. An instance comes either from inflating the
 * layout through an inflate overload or from wrapping an already inflated root view with bind.
 * Overloads without a component argument pass DataBindingUtil's default component and otherwise
 * behave the same. The concrete subclass sets the four final view fields once in its constructor,
 * and they keep those views for the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.home.R;

public abstract class HomePopHouseRoomsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bathroomsRecycler;

  @NonNull
  public final RecyclerView bedroomsRecycler;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView toiletsRecycler;

  protected HomePopHouseRoomsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView bathroomsRecycler,
      RecyclerView bedroomsRecycler,
      TextView hintText,
      RecyclerView toiletsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bathroomsRecycler = bathroomsRecycler;
    this.bedroomsRecycler = bedroomsRecycler;
    this.hintText = hintText;
    this.toiletsRecycler = toiletsRecycler;
  }

  @NonNull
  public static HomePopHouseRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopHouseRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must still add
    // the returned root view to a parent.
    return (HomePopHouseRoomsBinding)DataBindingUtil.inflate(inflater, R.layout.home_pop_house_rooms, root, attachToRoot, component);
  }

  @NonNull
  public static HomePopHouseRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePopHouseRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent, so width and height attributes on the layout's root are not turned into
    // layout parameters.
    return (HomePopHouseRoomsBinding)DataBindingUtil.inflate(inflater, R.layout.home_pop_house_rooms, null, false, component);
  }

  public static HomePopHouseRoomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomePopHouseRoomsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a home_pop_house_rooms layout; the layout id tells the lookup
    // which binding subclass to build.
    return (HomePopHouseRoomsBinding)bind(component, view, R.layout.home_pop_house_rooms);
  }
}
