/*
 * Abstract binding type for the search screen layout. It exposes four views (two ImageViews, an
 * EditText and a FrameLayout) as final public fields. Its static factories either inflate
 * R.layout.home_activity_search or bind an existing tree from it. Each factory delegates to
 * DataBindingUtil or ViewDataBinding.bind, which select the concrete class from the layout id.
 * Overloads without a component use the library default.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.home.R;

public abstract class HomeActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FrameLayout searchResultLayout;

  /**
   * Only subclasses call this. backView and clearView share the ImageView type, so mixing up the
   * argument order would compile but swap the two views.
   */
  protected HomeActivitySearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView backView,
      ImageView clearView,
      EditText searchEditText,
      FrameLayout searchResultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.clearView = clearView;
    this.searchEditText = searchEditText;
    this.searchResultLayout = searchResultLayout;
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the result is added to root. Otherwise root, when non-null, only
    // provides layout parameters.
    return (HomeActivitySearchBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return (HomeActivitySearchBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_search, null, false, component);
  }

  public static HomeActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from home_activity_search for the cast to succeed.
    return (HomeActivitySearchBinding)bind(component, view, R.layout.home_activity_search);
  }
}
