/*
 * Exposes the certification screen's views as public final fields, each typed as its concrete view
 * class, so callers reach them without casting. A subclass looks the views up and hands them to
 * the protected constructor, which stores them once. The static inflate and bind overloads all
 * resolve R.layout.mine_activity_certification and cast the result to this type. Overloads without
 * a component use the default one.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.widget.CertificationLevelView;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.mine.R;

public abstract class MineActivityCertificationBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned, so it keeps pointing at the
   * same view object even if the hierarchy is later changed.
   */
  @NonNull
  public final AppCompatTextView certificationEmail;

  @NonNull
  public final TextView certificationEmailTv;

  @NonNull
  public final AppCompatTextView certificationFacebook;

  @NonNull
  public final TextView certificationFacebookTv;

  @NonNull
  public final AppCompatTextView certificationGoogle;

  @NonNull
  public final TextView certificationGoogleTv;

  @NonNull
  public final AppCompatTextView certificationPhone;

  @NonNull
  public final TextView certificationPhoneTv;

  @NonNull
  public final TextView certificationRegisterTv;

  @NonNull
  public final TextView individualInfo;

  /**
   * This field is held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerLine;

  /**
   * CircleImageView and, below, CertificationLevelView come from the base module's widget package.
   */
  @NonNull
  public final CircleImageView logoImage;

  @NonNull
  public final TextView mineCertificationName;

  @NonNull
  public final CertificationLevelView mineCertificationTv;

  @NonNull
  public final TextView individualLabel;

  /**
   * Views are taken in field declaration order. Many parameters share the TextView type, so
   * swapping two arguments compiles and silently puts views in the wrong fields.
   */
  protected MineActivityCertificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView certificationEmail, TextView certificationEmailTv,
      AppCompatTextView certificationFacebook, TextView certificationFacebookTv,
      AppCompatTextView certificationGoogle, TextView certificationGoogleTv,
      AppCompatTextView certificationPhone, TextView certificationPhoneTv,
      TextView certificationRegisterTv, TextView individualInfo, View dividerLine,
      CircleImageView logoImage, TextView mineCertificationName,
      CertificationLevelView mineCertificationTv, TextView individualLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The AppCompatTextView fields hold the values and the TextView *Tv fields hold matching
    // captions; pairs must stay aligned.
    this.certificationEmail = certificationEmail;
    this.certificationEmailTv = certificationEmailTv;
    this.certificationFacebook = certificationFacebook;
    this.certificationFacebookTv = certificationFacebookTv;
    this.certificationGoogle = certificationGoogle;
    this.certificationGoogleTv = certificationGoogleTv;
    this.certificationPhone = certificationPhone;
    this.certificationPhoneTv = certificationPhoneTv;
    this.certificationRegisterTv = certificationRegisterTv;
    this.individualInfo = individualInfo;
    this.dividerLine = dividerLine;
    this.logoImage = logoImage;
    this.mineCertificationName = mineCertificationName;
    this.mineCertificationTv = mineCertificationTv;
    this.individualLabel = individualLabel;
  }

  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root supplies layout params; the view is added to it only when attachToRoot is
    // true.
    return (MineActivityCertificationBinding)DataBindingUtil.inflate(inflater, R.layout.mine_activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated detached, without parent layout params.
    return (MineActivityCertificationBinding)DataBindingUtil.inflate(inflater, R.layout.mine_activity_certification, null, false, component);
  }

  public static MineActivityCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityCertificationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a mine_activity_certification layout; otherwise the lookup or the
    // cast fails.
    return (MineActivityCertificationBinding)bind(component, view, R.layout.mine_activity_certification);
  }
}
