/*
 * Gives typed access to the password form views of mine_change_password_activity: three text
 * fields, three eye icons and a submit view. It creates instances by inflating that layout or by
 * binding an existing root view. Every inflate and bind overload goes through DataBindingUtil or
 * ViewDataBinding with R.layout.mine_change_password_activity, and the overloads without a
 * component fall back to the default component. The library builds the concrete subclass, which
 * fills the final fields through the protected constructor.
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

public abstract class MineChangePasswordActivityBinding extends ViewDataBinding {
  /**
   * The fields are assigned once in the constructor. Which layout id feeds each field is decided
   * by the subclass's slot mapping, not by the field name.
   */
  @NonNull
  public final android.widget.EditText confirmPassword;

  @NonNull
  public final android.widget.ImageView eyesNew;

  @NonNull
  public final android.widget.ImageView eyesOld;

  @NonNull
  public final android.widget.ImageView eyesReform;

  @NonNull
  public final android.widget.EditText newPassword;

  @NonNull
  public final android.widget.EditText oldPassword;

  @NonNull
  public final android.widget.TextView submitBtn;

  /**
   * Parameters come in alphabetical name order, and each view is already cast by the subclass
   * before it is stored.
   */
  protected MineChangePasswordActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.EditText confirmPassword,
      android.widget.ImageView eyesNew,
      android.widget.ImageView eyesOld,
      android.widget.ImageView eyesReform,
      android.widget.EditText newPassword,
      android.widget.EditText oldPassword,
      android.widget.TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.eyesNew = eyesNew;
    this.eyesOld = eyesOld;
    this.eyesReform = eyesReform;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static MineChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params, and the
    // returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineChangePasswordActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_change_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root view's layout_ attributes are not resolved, which suits a view
    // that is passed to setContentView or added by hand later.
    return (MineChangePasswordActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_change_password_activity, null, false, component);
  }

  public static MineChangePasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineChangePasswordActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of a mine_change_password_activity hierarchy, bound
    // through ViewDataBinding's static bind for that layout id.
    return (MineChangePasswordActivityBinding)bind(component, view, R.layout.mine_change_password_activity);
  }
}
