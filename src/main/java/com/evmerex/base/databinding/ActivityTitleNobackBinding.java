/*
 * Declares the title-only toolbar layout's single title TextView and the static factories for that
 * layout. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_title_noback. Both bind overloads look up the binding of an existing view with
 * the same id. Component-less calls substitute DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityTitleNobackBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass supplies the title view found in the inflated tree.
   */
  protected ActivityTitleNobackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityTitleNobackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleNobackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The root and attachToRoot arguments pass straight through to DataBindingUtil.
    return (ActivityTitleNobackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_title_noback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleNobackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleNobackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false: the tree is returned unattached.
    return (ActivityTitleNobackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_title_noback, null, false, component);
  }

  public static ActivityTitleNobackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTitleNobackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding of a view already inflated from this layout.
    return (ActivityTitleNobackBinding)bind(component, view, R.layout.activity_title_noback);
  }
}
