/*
 * Typed binding for the comment screen's layout. It exposes a tap view and the emoticon keyboard
 * as final fields, which the subclass constructor fills. Every inflate overload reaches
 * DataBindingUtil.inflate with R.layout.tribe_activity_comment, and the bind overloads send an
 * already inflated view through ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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

import com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard2;
import com.evmerex.tribe.R;

public abstract class TribeActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final View click;

  @NonNull
  public final SimpleUserdefEmoticonsKeyBoard2 emoticonsKeyBoard;

  /**
   * The view passed as ekBar is stored in emoticonsKeyBoard. _localFieldCount goes to the base
   * class unchanged.
   */
  protected TribeActivityCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View click, SimpleUserdefEmoticonsKeyBoard2 ekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
    this.emoticonsKeyBoard = ekBar;
  }

  @NonNull
  public static TribeActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return (TribeActivityCommentBinding) DataBindingUtil.inflate(inflater, R.layout.tribe_activity_comment, parent, attachToParent, component);
  }

  @NonNull
  public static TribeActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Because no parent is passed, the root's layout parameters from the XML are not applied until
    // the caller adds the view to a container.
    return (TribeActivityCommentBinding) DataBindingUtil.inflate(inflater, R.layout.tribe_activity_comment, null, false, component);
  }

  public static TribeActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TribeActivityCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view's root tag must be the comment layout's tag. Otherwise the module mapper throws
    // IllegalArgumentException before this cast is reached.
    return (TribeActivityCommentBinding)bind(component, view, R.layout.tribe_activity_comment);
  }
}
