/*
 * Gives typed access to two views of the tribe_activity_post layout, an emoticon keyboard and a
 * top view, held in final fields that the constructor sets once. Callers get an instance in one of
 * two ways: the inflate overloads inflate the layout, and bind wraps a view tree already inflated
 * from it. Both routes go through DataBindingUtil and cast the library's ViewDataBinding result to
 * this type. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.evmerex.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.tribe.R;
import com.evmerex.tribe.ui.post.TribePostEmoticonsKeyBoard;

public abstract class TribeActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final TribePostEmoticonsKeyBoard emoticonsKeyBoard;

  @NonNull
  public final View vTop;

  /**
   * Only a subclass calls this, after finding both views in the inflated tree; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected TribeActivityPostBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TribePostEmoticonsKeyBoard emoticonsKeyBoard, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonsKeyBoard = emoticonsKeyBoard;
    this.vTop = vTop;
  }

  @NonNull
  public static TribeActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TribeActivityPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_activity_post, root, attachToRoot, component);
  }

  @NonNull
  public static TribeActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false returns the root view detached, with no layout params taken
    // from a parent.
    return (TribeActivityPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_activity_post, null, false, component);
  }

  public static TribeActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TribeActivityPostBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TribeActivityPostBinding)bind(component, view, R.layout.tribe_activity_post);
  }
}
