/*
 * Gives typed access to the sign_up_verify_activity layout, exposing three of its views as public
 * final fields: a CountdownView from the iwgang countdown library and two TextViews. Static
 * factories inflate the layout or bind an existing tree. Those without a component forward
 * DataBindingUtil's default one, and the library returns the concrete binding, which is cast to
 * this type.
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

public abstract class SignUpVerifyActivityBinding extends ViewDataBinding {
  /**
   * Filled from the view with id countdown.
   */
  @NonNull
  public final cn.iwgang.countdownview.CountdownView countdownView;

  /**
   * Filled from id tv_notice; phoneLabel below comes from tv_phone.
   */
  @NonNull
  public final android.widget.TextView noticeLabel;

  @NonNull
  public final android.widget.TextView phoneLabel;

  /**
   * Arguments follow field-name order, so the concrete binding passes slot 4 first and slots 2 and
   * 3 after it.
   */
  protected SignUpVerifyActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      cn.iwgang.countdownview.CountdownView countdownView,
      android.widget.TextView noticeLabel,
      android.widget.TextView phoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.noticeLabel = noticeLabel;
    this.phoneLabel = phoneLabel;
  }

  @NonNull
  public static SignUpVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the tree is also
    // added to it.
    return (SignUpVerifyActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_up_verify_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignUpVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent to give layout parameters.
    return (SignUpVerifyActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_up_verify_activity, null, false, component);
  }

  public static SignUpVerifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignUpVerifyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds with this layout's id, whichever layout the view came from.
    return (SignUpVerifyActivityBinding)bind(component, view, R.layout.sign_up_verify_activity);
  }
}
