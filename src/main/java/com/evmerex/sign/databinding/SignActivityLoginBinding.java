/*
 * Abstract binding for the sign_activity_login layout that exposes five TextViews: the
 * forget-password link and the email, face, Google and phone options. The inflate overloads
 * inflate this layout through DataBindingUtil, fall back to the default component, and cast the
 * result. The bind overloads attach to a root that is already inflated. The subclass supplies the
 * views through the protected constructor.
 */
package com.evmerex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.sign.R;

public abstract class SignActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgetPasswordView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView faceView;

  @NonNull
  public final TextView googleView;

  @NonNull
  public final TextView phoneView;

  /**
   * The views are stored once; the subclass passes 0 as the local field count.
   */
  protected SignActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView forgetPasswordView, TextView emailView, TextView faceView,
      TextView googleView, TextView phoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPasswordView = forgetPasswordView;
    this.emailView = emailView;
    this.faceView = faceView;
    this.googleView = googleView;
    this.phoneView = phoneView;
  }

  @NonNull
  public static SignActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the mapper returning SignActivityLoginBindingImpl when the tag is
    // "layout/sign_activity_login_0".
    return (SignActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.sign_activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SignActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with a null parent and left unattached.
    return (SignActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.sign_activity_login, null, false, bindingComponent);
  }

  public static SignActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A root with any other tag makes the mapper throw IllegalArgumentException.
    return (SignActivityLoginBinding)bind(bindingComponent, view, R.layout.sign_activity_login);
  }
}
