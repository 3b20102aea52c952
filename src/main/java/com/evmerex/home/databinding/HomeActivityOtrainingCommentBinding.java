/*
 * Exposes the single view handle of the home_activity_otraining_comment layout, the emoticon
 * keyboard, along with static inflate and bind factories. Every factory ends in DataBindingUtil or
 * the base bind with that layout id and casts the result to this type.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard2;
import com.evmerex.home.R;

public abstract class HomeActivityOtrainingCommentBinding extends ViewDataBinding {
  @NonNull
  public final SimpleUserdefEmoticonsKeyBoard2 keyboard;

  /**
   * Only the keyboard is passed up from the subclass. The root and the title container stay
   * private to the implementation.
   */
  protected HomeActivityOtrainingCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SimpleUserdefEmoticonsKeyBoard2 keyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboard = keyboard;
  }

  @NonNull
  public static HomeActivityOtrainingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil. With attachToRoot false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityOtrainingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HomeActivityOtrainingCommentBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_otraining_comment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityOtrainingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityOtrainingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and no attachment, so the caller adds the root view.
    return (HomeActivityOtrainingCommentBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_otraining_comment, null, false, component);
  }

  public static HomeActivityOtrainingCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityOtrainingCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from this layout, building it if needed.
    return (HomeActivityOtrainingCommentBinding)bind(component, view, R.layout.home_activity_otraining_comment);
  }
}
