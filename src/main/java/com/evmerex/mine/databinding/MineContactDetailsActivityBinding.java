/*
 * Gives typed access to the contact-details form in mine_contact_details_activity. The form holds
 * a photo, name fields, email and phone rows, six SelectView pickers, Google and Facebook
 * connection rows, and a submit view. Instances come from inflating that layout or from binding an
 * existing root view. Every inflate and bind overload passes
 * R.layout.mine_contact_details_activity to DataBindingUtil or ViewDataBinding, and the overloads
 * without a component fall back to the default component. The library builds the concrete
 * subclass, which fills the 21 final fields through the protected constructor.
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

public abstract class MineContactDetailsActivityBinding extends ViewDataBinding {
  /**
   * collegeSelect is one of six SelectView fields, together with majorSelect, placeSelect,
   * regionSelect, universitySelect and yearSelect. All six are typed as the custom SelectView, so
   * their picker API is available without casts.
   */
  @NonNull
  public final com.evmerex.base.widget.post.SelectView collegeSelect;

  /**
   * emailEditLayout and phoneEditLayout hold LinearLayout containers, not editable fields; the
   * email and phone text itself sits in emailTv and phoneTv.
   */
  @NonNull
  public final android.widget.LinearLayout emailEditLayout;

  @NonNull
  public final android.widget.TextView emailTv;

  /**
   * faceAction, faceConnect and faceNotConnect form one connection row, and googleAction,
   * googleConnect and googleNotConnect form a matching row. Each row has an action view and two
   * status views.
   */
  @NonNull
  public final android.widget.TextView faceAction;

  @NonNull
  public final android.widget.TextView faceConnect;

  @NonNull
  public final android.widget.TextView faceNotConnect;

  @NonNull
  public final android.widget.EditText firstName;

  @NonNull
  public final android.widget.TextView googleAction;

  @NonNull
  public final android.widget.TextView googleConnect;

  @NonNull
  public final android.widget.TextView googleNotConnect;

  /**
   * imgUser uses the custom CircleImageView, while selectPhoto is a separate TextView.
   */
  @NonNull
  public final com.evmerex.base.widget.CircleImageView imgUser;

  @NonNull
  public final android.widget.EditText lastName;

  @NonNull
  public final com.evmerex.base.widget.post.SelectView majorSelect;

  @NonNull
  public final android.widget.LinearLayout phoneEditLayout;

  @NonNull
  public final android.widget.TextView phoneTv;

  @NonNull
  public final com.evmerex.base.widget.post.SelectView placeSelect;

  @NonNull
  public final com.evmerex.base.widget.post.SelectView regionSelect;

  @NonNull
  public final android.widget.TextView selectPhoto;

  @NonNull
  public final android.widget.TextView submitBtn;

  @NonNull
  public final com.evmerex.base.widget.post.SelectView universitySelect;

  @NonNull
  public final com.evmerex.base.widget.post.SelectView yearSelect;

  /**
   * The 21 view parameters come in alphabetical name order, and the subclass has already cast each
   * one.
   */
  protected MineContactDetailsActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      com.evmerex.base.widget.post.SelectView collegeSelect,
      android.widget.LinearLayout emailEditLayout,
      android.widget.TextView emailTv,
      android.widget.TextView faceAction,
      android.widget.TextView faceConnect,
      android.widget.TextView faceNotConnect,
      android.widget.EditText firstName,
      android.widget.TextView googleAction,
      android.widget.TextView googleConnect,
      android.widget.TextView googleNotConnect,
      com.evmerex.base.widget.CircleImageView imgUser,
      android.widget.EditText lastName,
      com.evmerex.base.widget.post.SelectView majorSelect,
      android.widget.LinearLayout phoneEditLayout,
      android.widget.TextView phoneTv,
      com.evmerex.base.widget.post.SelectView placeSelect,
      com.evmerex.base.widget.post.SelectView regionSelect,
      android.widget.TextView selectPhoto,
      android.widget.TextView submitBtn,
      com.evmerex.base.widget.post.SelectView universitySelect,
      com.evmerex.base.widget.post.SelectView yearSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collegeSelect = collegeSelect;
    this.emailEditLayout = emailEditLayout;
    this.emailTv = emailTv;
    this.faceAction = faceAction;
    this.faceConnect = faceConnect;
    this.faceNotConnect = faceNotConnect;
    this.firstName = firstName;
    this.googleAction = googleAction;
    this.googleConnect = googleConnect;
    this.googleNotConnect = googleNotConnect;
    this.imgUser = imgUser;
    this.lastName = lastName;
    this.majorSelect = majorSelect;
    this.phoneEditLayout = phoneEditLayout;
    this.phoneTv = phoneTv;
    this.placeSelect = placeSelect;
    this.regionSelect = regionSelect;
    this.selectPhoto = selectPhoto;
    this.submitBtn = submitBtn;
    this.universitySelect = universitySelect;
    this.yearSelect = yearSelect;
  }

  @NonNull
  public static MineContactDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component; with a non-null root and attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineContactDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineContactDetailsActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_contact_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineContactDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineContactDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root view's layout_ attributes are not resolved, which suits a view
    // that is handed to setContentView afterwards.
    return (MineContactDetailsActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mine_contact_details_activity, null, false, component);
  }

  public static MineContactDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineContactDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of a mine_contact_details_activity hierarchy.
    return (MineContactDetailsActivityBinding)bind(component, view, R.layout.mine_contact_details_activity);
  }
}
