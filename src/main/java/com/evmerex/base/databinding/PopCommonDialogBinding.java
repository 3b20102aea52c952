/*
 * Holds typed references to the views of pop_common_dialog: a ConstraintLayout container with a
 * title, a content text, cancel and confirm texts and a close image. Every inflate overload ends
 * in DataBindingUtil.inflate with that layout id, using DataBindingUtil's default component when
 * none is given. bind wraps a view already inflated from this layout. A concrete subclass supplies
 * the views through the protected constructor, so each field is set once.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all {@link android.view.View} which have ID in the layout file.
 * It let you access {@link android.view.View} without {@link android.view.View#findViewById(int)}.
 */
public abstract class PopCommonDialogBinding extends ViewDataBinding {
  /**
   * This is a container inside the layout, not the binding root: the subclass takes it from slot
   * 1, while the root is a RelativeLayout in slot 0.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  protected PopCommonDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRoot, ImageView ivClose, TextView tvCancel,
      TextView tvContent, TextView tvSure, TextView tvTitle) {
    // The subclass passes 0 as the local field count, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return DataBindingUtil.<PopCommonDialogBinding>inflate(inflater, com.evmerex.base.R.layout.pop_common_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopCommonDialogBinding>inflate(inflater, com.evmerex.base.R.layout.pop_common_dialog, null, false, bindingComponent);
  }

  public static PopCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopCommonDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from pop_common_dialog and casts the result to this type;
    // nothing is inflated again.
    return (PopCommonDialogBinding)bind(bindingComponent, view, com.evmerex.base.R.layout.pop_common_dialog);
  }
}
