/*
 * Gives typed access to the four named views of the main_fragment_welcome layout, plus factories
 * that inflate or bind that layout. Every factory ends in DataBindingUtil or ViewDataBinding.bind
 * with that layout id, and overloads without a component argument use the default one. The view
 * fields are final and are set once by the constructor, which MainFragmentWelcomeBindingImpl calls
 * with the views it located by id.
 */
package com.evmerex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.main.R;

public abstract class MainFragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final android.widget.TextView skipText;

  @NonNull
  public final android.widget.TextView welcomeInfo;

  @NonNull
  public final android.widget.TextView welcomeTitle;

  /**
   * Views arrive by position. MainFragmentWelcomeBindingImpl passes slot 4 (welcome_info) before
   * slot 3 (welcome_title) so that each view lands in the matching field.
   */
  protected MainFragmentWelcomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView backgroundImage,
      android.widget.TextView skipText,
      android.widget.TextView welcomeInfo,
      android.widget.TextView welcomeTitle) {
    // _localFieldCount sizes ViewDataBinding's set of observers for bound observable fields, and
    // the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.skipText = skipText;
    this.welcomeInfo = welcomeInfo;
    this.welcomeTitle = welcomeTitle;
  }

  @NonNull
  public static MainFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if the layout id resolves to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (MainFragmentWelcomeBinding)DataBindingUtil.inflate(inflater, R.layout.main_fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the layout params declared on the XML root are not applied, and the view
    // is returned unattached.
    return (MainFragmentWelcomeBinding)DataBindingUtil.inflate(inflater, R.layout.main_fragment_welcome, null, false, component);
  }

  public static MainFragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainFragmentWelcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding by the main_fragment_welcome id, so the view passed in must be the root
    // of that layout.
    return (MainFragmentWelcomeBinding)bind(component, view, R.layout.main_fragment_welcome);
  }
}
