/*
 * Typed binding for the detail screen's layout, exposing only the emoticon keyboard view, which
 * the subclass constructor fills. All four inflate overloads end in DataBindingUtil.inflate with
 * R.layout.tribe_activity_detail, and the two bind overloads send an existing view through
 * ViewDataBinding.bind. The overloads without a component argument use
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

public abstract class TribeActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final SimpleUserdefEmoticonsKeyBoard2 emoticonsKeyBoard;

  /**
   * ekBar is the keyboard view found by id and is stored as emoticonsKeyBoard; _localFieldCount
   * goes to the base class unchanged.
   */
  protected TribeActivityDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SimpleUserdefEmoticonsKeyBoard2 ekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonsKeyBoard = ekBar;
  }

  @NonNull
  public static TribeActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout parameters and the caller must add
    // the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return (TribeActivityDetailBinding) DataBindingUtil.inflate(inflater, R.layout.tribe_activity_detail, parent, attachToParent, component);
  }

  @NonNull
  public static TribeActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root's XML layout parameters are ignored until the view is placed in
    // a container.
    return (TribeActivityDetailBinding) DataBindingUtil.inflate(inflater, R.layout.tribe_activity_detail, null, false, component);
  }

  public static TribeActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TribeActivityDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only a view whose root tag matches the detail layout gets through the mapper. Any other tag
    // throws there rather than failing at this cast.
    return (TribeActivityDetailBinding)bind(component, view, R.layout.tribe_activity_detail);
  }
}
