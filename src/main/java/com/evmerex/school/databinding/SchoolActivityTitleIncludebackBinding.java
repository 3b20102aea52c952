/*
 * Gives typed access to the school_activity_title_includeback layout: a post text button, a back
 * image, a title text, and a plain View for the toolbar id. The static inflate and bind overloads
 * pass that one layout id to DataBindingUtil or the base bind and cast the result to this abstract
 * type. The generated implementation fills the four final fields in its constructor.
 */
package com.evmerex.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.school.R;

public abstract class SchoolActivityTitleIncludebackBinding extends ViewDataBinding {
  @NonNull
  public final TextView postBtn;

  /**
   * backButton, titleText and postBtn come from ids toolbar, toolbar_title and post_btn
   * respectively.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * The view with id toolbar (the back arrow), whose clicks the post screen handles by that id.
   */
  @NonNull
  public final View toolbar;

  /**
   * The postButton parameter is stored in the field postBtn. The implementation's casts must
   * follow this argument order: postButton, backButton, titleText, toolbar.
   */
  protected SchoolActivityTitleIncludebackBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView postButton, ImageView backButton, TextView titleText,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postBtn = postButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SchoolActivityTitleIncludebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolActivityTitleIncludebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflating this class alone gives a standalone title bar. On the post screen the title bar is
    // created through the parent's include instead.
    return (SchoolActivityTitleIncludebackBinding)DataBindingUtil.inflate(inflater, R.layout.school_activity_title_includeback, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolActivityTitleIncludebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolActivityTitleIncludebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SchoolActivityTitleIncludebackBinding)DataBindingUtil.inflate(inflater, R.layout.school_activity_title_includeback, null, false, component);
  }

  /**
   * Binds to views already inflated from this layout instead of creating new ones.
   */
  public static SchoolActivityTitleIncludebackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolActivityTitleIncludebackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (SchoolActivityTitleIncludebackBinding)bind(component, view, R.layout.school_activity_title_includeback);
  }
}
