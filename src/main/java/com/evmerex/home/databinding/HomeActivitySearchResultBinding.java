/*
 * Abstract binding type for the search result layout, which exposes no views, only the root
 * managed by ViewDataBinding. Its static factories inflate R.layout.home_activity_search_result or
 * bind an existing tree from it. They delegate to DataBindingUtil or ViewDataBinding.bind, which
 * pick the concrete class from the layout id. Overloads without a component use the default one.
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
import com.evmerex.home.R;

public abstract class HomeActivitySearchResultBinding extends ViewDataBinding {
  /**
   * With no view parameters, the subclass passes only the component, root and observed-field
   * count.
   */
  protected HomeActivitySearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the result to root. Otherwise root, if non-null, only supplies layout
    // parameters.
    return (HomeActivitySearchResultBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root is detached.
    return (HomeActivitySearchResultBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_search_result, null, false, component);
  }

  public static HomeActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivitySearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Valid only for a view inflated from home_activity_search_result, or the cast fails.
    return (HomeActivitySearchResultBinding)bind(component, view, R.layout.home_activity_search_result);
  }
}
