/*
 * Gives typed access to the sign_reset_password_activity layout, which holds two password
 * EditTexts, each with its own clear and eye ImageViews, plus a next TextView. All seven views are
 * public final fields set once in the constructor. Static factories inflate the layout or bind an
 * existing tree. Overloads without a component pass DataBindingUtil's default one, and the data
 * binding library returns the concrete binding, cast here to this type.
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

public abstract class SignResetPasswordActivityBinding extends ViewDataBinding {
  /**
   * Filled from id et_password; etPwd below comes from et_pwd.
   */
  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.EditText etPwd;

  /**
   * Filled from id iv_clear_password; ivClearPwd comes from iv_clear_pwd.
   */
  @NonNull
  public final android.widget.ImageView ivClearPassword;

  @NonNull
  public final android.widget.ImageView ivClearPwd;

  @NonNull
  public final android.widget.ImageView ivEyes;

  /**
   * Filled from id iv_eyes_password, while ivEyes comes from iv_eyes; the similar names are easy
   * to swap.
   */
  @NonNull
  public final android.widget.ImageView ivEyesPassword;

  @NonNull
  public final android.widget.TextView next;

  /**
   * Arguments follow field-name order, not slot order, so the concrete binding passes etPassword
   * from slot 2 but ivEyesPassword from slot 4.
   */
  protected SignResetPasswordActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.EditText etPassword,
      android.widget.EditText etPwd,
      android.widget.ImageView ivClearPassword,
      android.widget.ImageView ivClearPwd,
      android.widget.ImageView ivEyes,
      android.widget.ImageView ivEyesPassword,
      android.widget.TextView next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPwd = etPwd;
    this.ivClearPassword = ivClearPassword;
    this.ivClearPwd = ivClearPwd;
    this.ivEyes = ivEyes;
    this.ivEyesPassword = ivEyesPassword;
    this.next = next;
  }

  @NonNull
  public static SignResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the tree is also
    // added to it.
    return (SignResetPasswordActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_reset_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent for layout parameters.
    return (SignResetPasswordActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_reset_password_activity, null, false, component);
  }

  public static SignResetPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignResetPasswordActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds with this layout's id, whichever layout the view came from.
    return (SignResetPasswordActivityBinding)bind(component, view, R.layout.sign_reset_password_activity);
  }
}
