/*
 * Gives typed access to the sign_password_activity layout, holding seven of its views as public
 * final fields: a password EditText with clear and eye icons, TextViews with ids tv_name and
 * tv_hint, and the forget and next texts. Static factories inflate the layout or bind an already
 * inflated tree. Overloads without a component pass DataBindingUtil's default one, and the library
 * supplies the concrete binding that is cast to this type.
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

public abstract class SignPasswordActivityBinding extends ViewDataBinding {
  /**
   * Filled from id et_pwd, the only text input in this layout.
   */
  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.TextView forget;

  @NonNull
  public final android.widget.ImageView ivClearPwd;

  /**
   * Filled from id iv_eyes; ivClearPwd above comes from iv_clear_pwd.
   */
  @NonNull
  public final android.widget.ImageView ivEyes;

  @NonNull
  public final android.widget.TextView next;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Arguments arrive in field-name order, not slot order; the concrete binding supplies each view
   * from its own slot, for example etPwd from slot 4 and tvName from slot 2.
   */
  protected SignPasswordActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.EditText etPwd,
      android.widget.TextView forget,
      android.widget.ImageView ivClearPwd,
      android.widget.ImageView ivEyes,
      android.widget.TextView next,
      android.widget.TextView tvHint,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.forget = forget;
    this.ivClearPwd = ivClearPwd;
    this.ivEyes = ivEyes;
    this.next = next;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @NonNull
  public static SignPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is not null it supplies layout parameters; attachToRoot decides whether the
    // inflated tree is also added to it.
    return (SignPasswordActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent to supply layout parameters.
    return (SignPasswordActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_password_activity, null, false, component);
  }

  public static SignPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignPasswordActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds with this layout's id, whichever layout the view came from.
    return (SignPasswordActivityBinding)bind(component, view, R.layout.sign_password_activity);
  }
}
