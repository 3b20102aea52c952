/*
 * Abstract binding for the sign_account_activity layout that exposes its name field, clear icon,
 * two logo images, next button and notice text as final fields. The inflate overloads inflate that
 * layout through DataBindingUtil, use the default component when none is passed, and cast the
 * result. The bind overloads wrap a view that is already inflated. The concrete subclass supplies
 * the views through the protected constructor.
 */
package com.evmerex.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.sign.R;

public abstract class SignAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView clearNameView;

  @NonNull
  public final ImageView logo2View;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView noticeText;

  /**
   * Each field is set once here; _localFieldCount goes to ViewDataBinding, and the subclass passes
   * 0.
   */
  protected SignAccountActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etName, ImageView clearNameView, ImageView logo2View,
      ImageView logoView, TextView nextButton, TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.clearNameView = clearNameView;
    this.logo2View = logo2View;
    this.logoView = logoView;
    this.nextButton = nextButton;
    this.noticeText = noticeText;
  }

  @NonNull
  public static SignAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because, for this layout id and a matching root tag, the mapper builds
    // SignAccountActivityBindingImpl.
    return (SignAccountActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_account_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SignAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the root gets no layout parameters from a parent.
    return (SignAccountActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_account_activity, null, false, bindingComponent);
  }

  public static SignAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignAccountActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binding an existing view goes through the mappers, so a root whose tag is not
    // "layout/sign_account_activity_0" ends in the mapper's IllegalArgumentException.
    return (SignAccountActivityBinding)bind(bindingComponent, view, R.layout.sign_account_activity);
  }
}
