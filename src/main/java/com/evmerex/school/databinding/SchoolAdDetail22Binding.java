/*
 * Gives typed access to the school_ad_detail22 layout through two final fields: the root
 * FrameLayout and an emoticon keyboard view. Each static inflate and bind overload targets that
 * one layout id and casts the result to this abstract type. When no DataBindingComponent is given,
 * the default one is used. The generated implementation fills both fields once.
 */
package com.evmerex.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard;
import com.evmerex.school.R;

public abstract class SchoolAdDetail22Binding extends ViewDataBinding {
  @NonNull
  public final SimpleUserdefEmoticonsKeyBoard emoticonsKeyBoard;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The keyboard comes before the root in the argument order. The implementation passes slot 1,
   * then slot 0, to match.
   */
  protected SchoolAdDetail22Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SimpleUserdefEmoticonsKeyBoard emoticonsKeyBoard,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonsKeyBoard = emoticonsKeyBoard;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static SchoolAdDetail22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolAdDetail22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // A parent with attachToRoot false supplies layout params without adding the view to the
    // parent.
    return (SchoolAdDetail22Binding)DataBindingUtil.inflate(inflater, R.layout.school_ad_detail22, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolAdDetail22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolAdDetail22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SchoolAdDetail22Binding)DataBindingUtil.inflate(inflater, R.layout.school_ad_detail22, null, false, component);
  }

  /**
   * Returns a binding for an existing tree of this layout instead of inflating a new one.
   */
  public static SchoolAdDetail22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolAdDetail22Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (SchoolAdDetail22Binding)bind(component, view, R.layout.school_ad_detail22);
  }
}
