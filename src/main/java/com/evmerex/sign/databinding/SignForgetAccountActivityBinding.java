/*
 * Abstract binding for the sign_forget_account_activity layout with three TextViews: change,
 * create-account and number. The inflate overloads inflate this layout through DataBindingUtil
 * with the given or default component, and the bind overloads wrap an existing root. Each result
 * is cast to this type, and the subclass fills the fields through the protected constructor.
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

public abstract class SignForgetAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeButton;

  @NonNull
  public final TextView createAccountButton;

  @NonNull
  public final TextView numberText;

  /**
   * The three views are assigned once; the subclass always passes 0 local fields.
   */
  protected SignForgetAccountActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView changeButton, TextView createAccountButton,
      TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButton = changeButton;
    this.createAccountButton = createAccountButton;
    this.numberText = numberText;
  }

  @NonNull
  public static SignForgetAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignForgetAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the mapper builds SignForgetAccountActivityBindingImpl for this
    // layout id and the tag "layout/sign_forget_account_activity_0".
    return (SignForgetAccountActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_forget_account_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SignForgetAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignForgetAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the root gets no parent layout parameters.
    return (SignForgetAccountActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_forget_account_activity, null, false, bindingComponent);
  }

  public static SignForgetAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignForgetAccountActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A root with a mismatched tag ends in the mapper's IllegalArgumentException.
    return (SignForgetAccountActivityBinding)bind(bindingComponent, view, R.layout.sign_forget_account_activity);
  }
}
