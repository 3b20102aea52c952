/*
 * Gives typed access to the sign_user_info_activity layout, the largest of these screens, with
 * thirteen views as public final fields. There are four EditTexts (first name, last name,
 * password, code), each with a clear icon, plus an eye icon, a help icon, a CheckBox, a notice
 * TextView and a next TextView. Static factories inflate the layout or bind an existing tree.
 * Overloads without a component pass DataBindingUtil's default one, and the result from the
 * library is cast to this type.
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

public abstract class SignUserInfoActivityBinding extends ViewDataBinding {
  /**
   * Filled from id check_box.
   */
  @NonNull
  public final android.widget.CheckBox checkBox;

  /**
   * Filled from id iv_clear_code, paired by id with codeEdit from et_code.
   */
  @NonNull
  public final android.widget.ImageView clearCodeIcon;

  /**
   * Filled from id iv_clear_first; the field name spells out what the id shortens.
   */
  @NonNull
  public final android.widget.ImageView clearFirstNameIcon;

  /**
   * Filled from id iv_clear_last.
   */
  @NonNull
  public final android.widget.ImageView clearLastNameIcon;

  /**
   * Filled from id iv_clear_pwd, while passwordEdit comes from et_password, so the id stems differ
   * within the same field group.
   */
  @NonNull
  public final android.widget.ImageView clearPasswordIcon;

  @NonNull
  public final android.widget.EditText codeEdit;

  /**
   * Filled from id iv_eyes.
   */
  @NonNull
  public final android.widget.ImageView eyesIcon;

  @NonNull
  public final android.widget.EditText firstNameEdit;

  /**
   * Filled from id iv_help.
   */
  @NonNull
  public final android.widget.ImageView helpIcon;

  @NonNull
  public final android.widget.EditText lastNameEdit;

  /**
   * Filled from id next.
   */
  @NonNull
  public final android.widget.TextView nextButton;

  /**
   * Filled from id tv_notice.
   */
  @NonNull
  public final android.widget.TextView noticeText;

  @NonNull
  public final android.widget.EditText passwordEdit;

  /**
   * Thirteen views in field-name order, not slot order: checkBox is first but reads slot 12, and
   * passwordEdit is last but reads slot 6.
   */
  protected SignUserInfoActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.CheckBox checkBox,
      android.widget.ImageView clearCodeIcon,
      android.widget.ImageView clearFirstNameIcon,
      android.widget.ImageView clearLastNameIcon,
      android.widget.ImageView clearPasswordIcon,
      android.widget.EditText codeEdit,
      android.widget.ImageView eyesIcon,
      android.widget.EditText firstNameEdit,
      android.widget.ImageView helpIcon,
      android.widget.EditText lastNameEdit,
      android.widget.TextView nextButton,
      android.widget.TextView noticeText,
      android.widget.EditText passwordEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.clearCodeIcon = clearCodeIcon;
    this.clearFirstNameIcon = clearFirstNameIcon;
    this.clearLastNameIcon = clearLastNameIcon;
    this.clearPasswordIcon = clearPasswordIcon;
    this.codeEdit = codeEdit;
    this.eyesIcon = eyesIcon;
    this.firstNameEdit = firstNameEdit;
    this.helpIcon = helpIcon;
    this.lastNameEdit = lastNameEdit;
    this.nextButton = nextButton;
    this.noticeText = noticeText;
    this.passwordEdit = passwordEdit;
  }

  @NonNull
  public static SignUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the tree is also
    // added to it.
    return (SignUserInfoActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_user_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent to give layout parameters.
    return (SignUserInfoActivityBinding)DataBindingUtil.inflate(inflater, R.layout.sign_user_info_activity, null, false, component);
  }

  public static SignUserInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignUserInfoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds with this layout's id, whichever layout the view came from.
    return (SignUserInfoActivityBinding)bind(component, view, R.layout.sign_user_info_activity);
  }
}
