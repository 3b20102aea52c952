/*
 * Declares the typed handle for a privacy inquiry form, with three EditTexts for name, email and
 * inquiry text and a submit Button, all public final. The concrete subclass pulls them from its
 * slot array and passes them to the constructor. The inflate overloads go through
 * DataBindingUtil.inflate with this layout, using the default component when none is given. The
 * bind overloads wrap an existing view. Nothing here reads the entered text or listens to the
 * button; that is left to callers.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.mine.R;

public abstract class MinePrivacyInquiryActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.EditText etInquiry;

  @NonNull
  public final android.widget.EditText etName;

  /**
   * Parameters come in field-name order, btnSubmit, etEmail, etInquiry, etName, which is not the
   * slot order 5, 3, 4, 2 that the subclass reads them from.
   */
  protected MinePrivacyInquiryActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.EditText etEmail,
      android.widget.EditText etInquiry,
      android.widget.EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etInquiry = etInquiry;
    this.etName = etName;
  }

  @NonNull
  public static MinePrivacyInquiryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinePrivacyInquiryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the tree is added to root and the binding, not the parent, is
    // returned.
    return (MinePrivacyInquiryActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_privacy_inquiry_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MinePrivacyInquiryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinePrivacyInquiryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns a detached root with no parent layout params.
    return (MinePrivacyInquiryActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_privacy_inquiry_activity, null, false, component);
  }

  public static MinePrivacyInquiryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MinePrivacyInquiryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return (MinePrivacyInquiryActivityBinding)bind(component, view, R.layout.mine_privacy_inquiry_activity);
  }
}
