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

/**
 * Holds the views of R.layout.main_activity_welcome that carry ids. All fields are final, so they
 * are set once in the constructor and never reassigned.
 */
public abstract class MainActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView gotoText;

  @NonNull
  public final android.widget.TextView nextText;

  @NonNull
  public final android.widget.LinearLayout welcomeBtnLl;

  @NonNull
  public final android.view.View welcomeCursor1;

  @NonNull
  public final android.view.View welcomeCursor2;

  @NonNull
  public final android.view.View welcomeCursor3;

  @NonNull
  public final android.view.View welcomeCursor4;

  @NonNull
  public final android.view.View welcomeCursor5;

  @NonNull
  public final android.widget.LinearLayout welcomeLl;

  @NonNull
  public final androidx.viewpager.widget.ViewPager welcomeVp;

  /**
   * The Impl's casts follow this parameter order. If the order changes here but not there, views
   * land in the wrong fields, or the cast fails when the binding is built.
   */
  protected MainActivityWelcomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView gotoText,
      android.widget.TextView nextText,
      android.widget.LinearLayout welcomeBtnLl,
      android.view.View welcomeCursor1,
      android.view.View welcomeCursor2,
      android.view.View welcomeCursor3,
      android.view.View welcomeCursor4,
      android.view.View welcomeCursor5,
      android.widget.LinearLayout welcomeLl,
      androidx.viewpager.widget.ViewPager welcomeVp) {
    // _localFieldCount is handed straight to ViewDataBinding. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoText = gotoText;
    this.nextText = nextText;
    this.welcomeBtnLl = welcomeBtnLl;
    this.welcomeCursor1 = welcomeCursor1;
    this.welcomeCursor2 = welcomeCursor2;
    this.welcomeCursor3 = welcomeCursor3;
    this.welcomeCursor4 = welcomeCursor4;
    this.welcomeCursor5 = welcomeCursor5;
    this.welcomeLl = welcomeLl;
    this.welcomeVp = welcomeVp;
  }

  /**
   * Uses the default DataBindingComponent. The overloads differ only in the component and in
   * whether a parent is given.
   */
  @NonNull
  public static MainActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MainActivityWelcomeBinding)DataBindingUtil.inflate(inflater, R.layout.main_activity_welcome, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params are not resolved against a container. Use the
   * three-argument form when there is one.
   */
  @NonNull
  public static MainActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MainActivityWelcomeBinding)DataBindingUtil.inflate(inflater, R.layout.main_activity_welcome, null, false, component);
  }

  /**
   * Attaches to a view already inflated from main_activity_welcome instead of inflating a new one.
   */
  public static MainActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityWelcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MainActivityWelcomeBinding)bind(component, view, R.layout.main_activity_welcome);
  }
}
