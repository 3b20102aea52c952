/*
 * Gives typed access to the views of the sign_verify_activity layout: codeInput, emailLayout,
 * phoneLayout, logoImage and the nameText, noticeText, newCodeText, sendText and nextButton text
 * views. Callers get an instance only through the static inflate or bind methods. Each method
 * resolves this layout id and hands the work to DataBindingUtil, which builds the concrete
 * subclass, and that subclass fills the final view fields through the protected constructor. The
 * overloads without a DataBindingComponent pass DataBindingUtil's default component instead.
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

/**
 * Abstract so that the layout's concrete subclass does the view lookup. The public final fields
 * here are what a screen reads, and they are set once in the constructor.
 */
public abstract class SignVerifyActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.evmerex.base.widget.verification.VerificationCodeInput codeInput;

  @NonNull
  public final android.widget.LinearLayout emailLayout;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView newCodeText;

  @NonNull
  public final android.widget.TextView nextButton;

  @NonNull
  public final android.widget.TextView noticeText;

  @NonNull
  public final android.widget.LinearLayout phoneLayout;

  @NonNull
  public final android.widget.TextView sendText;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The concrete subclass
   * passes 0 because this layout observes none.
   */
  protected SignVerifyActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      com.evmerex.base.widget.verification.VerificationCodeInput codeInput,
      android.widget.LinearLayout emailLayout,
      android.widget.ImageView logoImage,
      android.widget.TextView nameText,
      android.widget.TextView newCodeText,
      android.widget.TextView nextButton,
      android.widget.TextView noticeText,
      android.widget.LinearLayout phoneLayout,
      android.widget.TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.emailLayout = emailLayout;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.newCodeText = newCodeText;
    this.nextButton = nextButton;
    this.noticeText = noticeText;
    this.phoneLayout = phoneLayout;
    this.sendText = sendText;
  }

  @NonNull
  public static SignVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so any binding adapters
    // supplied by that component apply here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil maps this layout id to this binding type. When
    // attachToRoot is false, a non-null root only supplies layout params, following
    // LayoutInflater's rules.
    return (SignVerifyActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_verify_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy itself.
    return (SignVerifyActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_verify_activity, null, false, component);
  }

  public static SignVerifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignVerifyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of sign_verify_activity, because the layout id is passed along for
    // the lookup. If a binding is already attached to that root, it is reused.
    return (SignVerifyActivityBinding)bind(component, view, R.layout.sign_verify_activity);
  }
}
