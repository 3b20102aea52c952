/*
 * Gives typed access to the sign_forget_password_activity layout. Two of its views are kept as
 * public final fields, and static factories either inflate the layout or attach to a tree already
 * inflated from it. Each factory without a component argument passes DataBindingUtil's default
 * component to its counterpart. Every path ends in the data binding library, which picks the
 * concrete binding for the layout id, and the result is cast to this type.
 */
package com.evmerex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.sign.R;

public abstract class SignForgetPasswordActivityBinding extends ViewDataBinding {
  /**
   * Filled from the view with id next, so the field name and the view id differ.
   */
  @NonNull
  public final android.widget.TextView nextButton;

  /**
   * Filled from the view with id number_input.
   */
  @NonNull
  public final android.widget.EditText numberInput;

  /**
   * Protected, so it is reached through the concrete binding, which passes the root, a count of
   * observed fields and the views its layout scan found, in parameter order.
   */
  protected SignForgetPasswordActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView nextButton,
      android.widget.EditText numberInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.numberInput = numberInput;
  }

  @NonNull
  public static SignForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only lends layout parameters and the new tree is
    // not added to it.
    return (SignForgetPasswordActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_forget_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root view gets no layout parameters from a container.
    return (SignForgetPasswordActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_forget_password_activity, null, false, component);
  }

  public static SignForgetPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignForgetPasswordActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds with this layout's id, whichever layout the view came from.
    return (SignForgetPasswordActivityBinding)bind(component, view, R.layout.sign_forget_password_activity);
  }
}
