/*
 * Gives typed access to the school_activity_post layout: an emoticon keyboard view, the root
 * LinearLayout, and the binding of an included title bar layout. All static inflate and bind
 * overloads use that single layout id and fall back to the default DataBindingComponent when none
 * is passed. The generated implementation fills the final fields. Because titleBar is itself a
 * binding rather than a view, the constructor links it to this one before any rebind runs.
 */
package com.evmerex.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.school.R;
import com.evmerex.school.ui.post.PostEmoticonsKeyBoard;

public abstract class SchoolActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final PostEmoticonsKeyBoard emoticonsKeyBoard;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A separate binding object for the included layout, not a view. The title bar views are reached
   * through its own fields.
   */
  @NonNull
  public final SchoolActivityTitleIncludebackBinding titleBar;

  /**
   * The nested titleBar binding is registered as contained so rebinds and lifecycle reach it.
   */
  protected SchoolActivityPostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PostEmoticonsKeyBoard emoticonsKeyBoard, LinearLayout rootLayout,
      SchoolActivityTitleIncludebackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonsKeyBoard = emoticonsKeyBoard;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    // Without this call, titleBar would not be tied to this parent binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static SchoolActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Follows LayoutInflater rules: root may be null, and attachToRoot true adds the inflated tree
    // to root.
    return (SchoolActivityPostBinding)DataBindingUtil.inflate(inflater, R.layout.school_activity_post, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A detached inflate: the returned root has no parent, and the caller must place it in a
    // hierarchy.
    return (SchoolActivityPostBinding)DataBindingUtil.inflate(inflater, R.layout.school_activity_post, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout. The layout id is passed along so the base
   * class can select the matching implementation.
   */
  public static SchoolActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolActivityPostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (SchoolActivityPostBinding)bind(component, view, R.layout.school_activity_post);
  }
}
