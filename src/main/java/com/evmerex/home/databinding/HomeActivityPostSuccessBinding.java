/*
 * Abstract binding for the post success layout, exposing four of its views as final fields that
 * the concrete subclass sets through the protected constructor. Static inflate and bind methods
 * resolve this layout through DataBindingUtil.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.home.R;

public abstract class HomeActivityPostSuccessBinding extends ViewDataBinding {
  /**
   * Fields are listed, and passed to the constructor, in alphabetical order, which the subclass
   * must match when it casts its slots.
   */
  @NonNull
  public final TextView postNew;

  @NonNull
  public final LinearLayout sellFastLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView viewPost;

  /**
   * Stores each view as given, after the base class has been set up with the root and the field
   * count.
   */
  protected HomeActivityPostSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView postNew, LinearLayout sellFastLayout, TextView text, TextView viewPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postNew = postNew;
    this.sellFastLayout = sellFastLayout;
    this.text = text;
    this.viewPost = viewPost;
  }

  @NonNull
  public static HomeActivityPostSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityPostSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates R.layout.home_activity_post_success; attachToRoot decides whether the new tree is
    // added to root.
    return DataBindingUtil.<HomeActivityPostSuccessBinding>inflate(inflater, R.layout.home_activity_post_success, root, attachToRoot, component);
  }

  public static HomeActivityPostSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from this layout.
   */
  public static HomeActivityPostSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HomeActivityPostSuccessBinding)bind(component, view, R.layout.home_activity_post_success);
  }
}
