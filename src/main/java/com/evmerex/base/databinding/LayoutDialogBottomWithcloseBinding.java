/*
 * Exposes the close image, the title and confirm texts and the RecyclerView of
 * layout_dialog_bottom_withclose, with static factories to inflate or bind that layout. All paths
 * end in a DataBindingUtil or ViewDataBinding call keyed by
 * R.layout.layout_dialog_bottom_withclose. The component defaults to DataBindingUtil's default
 * when none is passed, and the result is cast to this abstract type. A subclass supplies the four
 * views, in parameter order, through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.base.R;

public abstract class LayoutDialogBottomWithcloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Hands _localFieldCount to ViewDataBinding, then stores the views. Since all fields are final,
   * they are never reassigned after this.
   */
  protected LayoutDialogBottomWithcloseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView tvTitle, TextView tvConfirm, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
    this.tvConfirm = tvConfirm;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutDialogBottomWithcloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogBottomWithcloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null, and the view is attached to it only when attachToRoot is true.
    return (LayoutDialogBottomWithcloseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_dialog_bottom_withclose, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogBottomWithcloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogBottomWithcloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached view, with no parent used for layout parameters.
    return (LayoutDialogBottomWithcloseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_dialog_bottom_withclose, null, false, component);
  }

  public static LayoutDialogBottomWithcloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogBottomWithcloseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Finds the binding for view under this layout id and casts it.
    return (LayoutDialogBottomWithcloseBinding)bind(component, view, R.layout.layout_dialog_bottom_withclose);
  }
}
