/*
 * Gives typed, named access to the views of the home_activity_upload_train_video layout, including
 * two widgets from the base module, KeyboardLayout and OlistRoundTextView. The inflate overloads
 * inflate that layout through DataBindingUtil, and the bind overloads attach to a root that is
 * already inflated. Overloads without a component use the default one. A subclass supplies the
 * views to the protected constructor, which fixes them in final fields, so each reference stays
 * the same for the life of the binding.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.widget.KeyboardLayout;
import com.evmerex.base.widget.OlistRoundTextView;
import com.evmerex.home.R;

public abstract class HomeActivityUploadTrainVideoBinding extends ViewDataBinding{
  @NonNull
  public final ImageView closeImage;
  /**
   * The layout root. The implementation takes it from slot 0, which also hosts the included title
   * bar.
   */
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout editContainer;
  @NonNull
  public final EditText descriptionEdit;
  @NonNull
  public final EditText titleEdit;
  @NonNull
  public final ImageView backgroundImage;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final ImageView playImage;
  /**
   * Typed as the base module's KeyboardLayout, so the layout must use that class for this view or
   * the cast in the implementation fails.
   */
  @NonNull
  public final KeyboardLayout mainLayout;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final TextView progressText;
  @NonNull
  public final OlistRoundTextView uploadText;
  @NonNull
  public final TextView uploadSuccessText;
  /**
   * Fifteen views are passed in a fixed order. Four ImageViews, two LinearLayouts, two EditTexts
   * and three plain TextViews share types, so swapped arguments would compile but bind the wrong
   * views.
   */
  protected HomeActivityUploadTrainVideoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView closeImage, LinearLayout rootLayout, LinearLayout editContainer,
      EditText descriptionEdit, EditText titleEdit, ImageView backgroundImage,
      ImageView coverImage, ImageView playImage, KeyboardLayout mainLayout, ProgressBar progressBar,
      ScrollView scrollView, TextView headerText, TextView progressText,
      OlistRoundTextView uploadText, TextView uploadSuccessText) {
    super(bindingComponent, root, localFieldCount);
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.editContainer = editContainer;
    this.descriptionEdit = descriptionEdit;
    this.titleEdit = titleEdit;
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.progressText = progressText;
    this.uploadText = uploadText;
    this.uploadSuccessText = uploadSuccessText;
  }

  @NonNull
  public static HomeActivityUploadTrainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityUploadTrainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when this layout is bound to a subclass of this type.
    return (HomeActivityUploadTrainVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_activity_upload_train_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeActivityUploadTrainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityUploadTrainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent with attachToRoot false, so the caller attaches getRoot() itself.
    return (HomeActivityUploadTrainVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_activity_upload_train_video, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated home_activity_upload_train_video layout.
   */
  public static HomeActivityUploadTrainVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityUploadTrainVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (HomeActivityUploadTrainVideoBinding)bind(bindingComponent, view, R.layout.home_activity_upload_train_video);
  }
}
