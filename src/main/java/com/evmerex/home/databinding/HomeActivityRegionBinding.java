/*
 * Abstract binding for the region layout, exposing six views as final fields, among them a
 * RecyclerView, a SmartRefreshLayout and a search EditText. Static inflate overloads, with or
 * without a parent, and bind overloads resolve R.layout.home_activity_region through
 * DataBindingUtil and cast the result to this type.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HomeActivityRegionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout from the com.scwang.smartrefresh library, which this module must
   * keep on its classpath.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchStateIcon;

  /**
   * Parameters run alphabetically like the fields, so a subclass must pass its views in that
   * order; several share a type, so a swap would still compile.
   */
  protected HomeActivityRegionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout containerLayout,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView searchCancel,
      EditText searchEdit,
      ImageView searchStateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchCancel = searchCancel;
    this.searchEdit = searchEdit;
    this.searchStateIcon = searchStateIcon;
  }

  @NonNull
  public static HomeActivityRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return (HomeActivityRegionBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_region, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root
   * view.
   */
  @NonNull
  public static HomeActivityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeActivityRegionBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_region, null, false, component);
  }

  public static HomeActivityRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout.
   */
  public static HomeActivityRegionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HomeActivityRegionBinding)bind(component, view, R.layout.home_activity_region);
  }
}
