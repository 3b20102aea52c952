/*
 * Gives typed access to a leave-page dialog layout with an ImageView ivClose and four TextViews:
 * tvTitle, tvContent, tvSure and tvCancel. Each inflate overload inflates
 * R.layout.pop_leave_page_dialog through DataBindingUtil and casts the result. The bind overloads
 * wrap a view that is already inflated. Any overload missing a component uses
 * DataBindingUtil.getDefaultComponent(). The dialog's root view is not exposed.
 */
package com.evmerex.base.databinding;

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
import com.evmerex.base.R;

public abstract class PopLeavePageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvCancel;

  /**
   * The parameter order ivClose, tvTitle, tvContent, tvSure, tvCancel matches slots 1 to 5 filled
   * by PopLeavePageDialogBindingImpl. Changing one requires changing the other.
   */
  protected PopLeavePageDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvTitle, TextView tvContent, TextView tvSure, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static PopLeavePageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLeavePageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view joins root. With false, root only provides layout params.
    return (PopLeavePageDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_leave_page_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopLeavePageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLeavePageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is returned unattached, so the caller decides where it goes.
    return (PopLeavePageDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_leave_page_dialog, null, false, component);
  }

  public static PopLeavePageDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopLeavePageDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view's root was inflated from pop_leave_page_dialog.
    return (PopLeavePageDialogBinding)bind(component, view, R.layout.pop_leave_page_dialog);
  }
}
