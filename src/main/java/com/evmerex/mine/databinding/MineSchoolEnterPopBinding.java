/*
 * Declares the typed view holder for the mine_school_enter_pop layout. It exposes the layout's
 * arrow image, content text and two plain views as final fields, which the constructor fills once.
 * Every inflate overload ends in DataBindingUtil.inflate with this layout id, and both bind
 * overloads end in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so callers only choose the parent and whether to attach
 * to it.
 */
package com.evmerex.mine.databinding;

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

import com.evmerex.mine.R;

public abstract class MineSchoolEnterPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View shadowView;

  @NonNull
  public final View topView;

  /**
   * Takes views the subclass has already located. _localFieldCount is the number of observed
   * fields the subclass tracks; the subclass passes 0.
   */
  protected MineSchoolEnterPopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImage, TextView contentText, View shadowView,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.contentText = contentText;
    this.shadowView = shadowView;
    this.topView = topView;
  }

  @NonNull
  public static MineSchoolEnterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that inflation happens in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineSchoolEnterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params, and a null root supplies none.
    return DataBindingUtil.<MineSchoolEnterPopBinding>inflate(inflater, R.layout.mine_school_enter_pop, root, attachToRoot, component);
  }

  @NonNull
  public static MineSchoolEnterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineSchoolEnterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned tree is detached and has no parent layout
    // params.
    return DataBindingUtil.<MineSchoolEnterPopBinding>inflate(inflater, R.layout.mine_school_enter_pop, null, false, component);
  }

  public static MineSchoolEnterPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineSchoolEnterPopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view tree inflated from mine_school_enter_pop. The cast narrows the result to this
    // type.
    return (MineSchoolEnterPopBinding)bind(component, view, R.layout.mine_school_enter_pop);
  }
}
