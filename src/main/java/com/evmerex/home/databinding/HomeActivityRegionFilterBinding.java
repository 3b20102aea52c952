/*
 * Abstract binding type for the region filter layout. It exposes seven views as final public
 * fields and offers static factories that return a concrete binding. The factories either inflate
 * R.layout.home_activity_region_filter or attach to a view tree already inflated from it. Every
 * factory goes through DataBindingUtil or ViewDataBinding.bind, which pick the concrete class from
 * the layout id. The overloads without a DataBindingComponent use the default component.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.base.widget.SlideBar;
import com.evmerex.base.widget.SlideBarDropView;
import com.evmerex.home.R;

public abstract class HomeActivityRegionFilterBinding extends ViewDataBinding {
  @NonNull
  public final SlideBarDropView dropView;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView selectedRegionText;

  @NonNull
  public final SlideBar slideBar;

  /**
   * Called only by subclasses with views already found in the tree. The parameter order must match
   * the order in which the subclass casts its slots. Two parameters are TextViews, so swapping
   * them would still compile but would bind the wrong views.
   */
  protected HomeActivityRegionFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      SlideBarDropView dropView,
      TextView locationTitle,
      RecyclerView recyclerView,
      EditText searchEdit,
      ImageView searchIcon,
      TextView selectedRegionText,
      SlideBar slideBar) {
    // _localFieldCount sizes the library's table of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dropView = dropView;
    this.locationTitle = locationTitle;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.selectedRegionText = selectedRegionText;
    this.slideBar = slideBar;
  }

  @NonNull
  public static HomeActivityRegionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityRegionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root, when non-null,
    // supplies only layout parameters. The cast holds because the library picks the class
    // registered for this layout id.
    return (HomeActivityRegionFilterBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_region_filter, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityRegionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityRegionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent. The returned root is detached and carries no parent layout
    // parameters.
    return (HomeActivityRegionFilterBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_region_filter, null, false, component);
  }

  public static HomeActivityRegionFilterBinding bind(@NonNull View view) {
    // For views inflated elsewhere, for example by setContentView, that should now get typed
    // fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityRegionFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses the layout id to pick the binding class for the existing tree. The view must come from
    // this layout for the cast to hold.
    return (HomeActivityRegionFilterBinding)bind(component, view, R.layout.home_activity_region_filter);
  }
}
