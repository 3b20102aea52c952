/*
 * Holds typed references to the views of the activity_title_includeback layout: a back TextView
 * inside a FrameLayout, a toolbar title, a right-hand OlistRoundTextView, a divider view and the
 * root view. The static inflate and bind overloads pass that layout id to DataBindingUtil and cast
 * the result. ActivityTitleIncludebackBindingImpl fills the fields through the protected
 * constructor.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;
import com.evmerex.base.widget.OlistRoundTextView;

public abstract class ActivityTitleIncludebackBinding extends ViewDataBinding {
  /**
   * Typed as OlistRoundTextView, so the layout's rightTV view must be that widget or the subclass
   * cast fails during construction.
   */
  @NonNull
  public final OlistRoundTextView rightTv;

  @NonNull
  public final TextView titleBackTv;

  @NonNull
  public final View vDivider;

  @NonNull
  public final FrameLayout frameTitleBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * This field is separate from getRoot(). ActivityTitleIncludebackBindingImpl fills it from slot
   * 0 of the mapped views.
   */
  @NonNull
  public final View rootView;

  /**
   * Each view is assigned exactly once. The parameters are positional, so the subclass must pass
   * them in this order.
   */
  protected ActivityTitleIncludebackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, OlistRoundTextView rightTv, TextView titleBackTv, View vDivider,
      FrameLayout frameTitleBack, TextView toolbarTitle, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightTv = rightTv;
    this.titleBackTv = titleBackTv;
    this.vDivider = vDivider;
    this.frameTitleBack = frameTitleBack;
    this.toolbarTitle = toolbarTitle;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityTitleIncludebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through
    // DataBindingUtil.setDefaultComponent reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleIncludebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // For example, inflate(inflater, container, false) gives the views container's layout params
    // but does not add them to container.
    return (ActivityTitleIncludebackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_title_includeback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleIncludebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitleIncludebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the result stands alone until the caller
    // adds it.
    return (ActivityTitleIncludebackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_title_includeback, null, false, component);
  }

  public static ActivityTitleIncludebackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTitleIncludebackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects view to come from activity_title_includeback. The cast relies on that layout id
    // resolving to this binding type.
    return (ActivityTitleIncludebackBinding)bind(component, view, R.layout.activity_title_includeback);
  }
}
