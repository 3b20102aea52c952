/*
 * Gives typed access to a popup layout with an AppCompatImageView ivClose, a RecyclerView and a
 * TextView tvTitle. Each inflate overload inflates R.layout.layout_select_with_title_close_pop
 * through DataBindingUtil and casts the result, optionally under a parent with an attach flag. The
 * bind overloads wrap a view that is already inflated. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The root view is not exposed as a field.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.base.R;

public abstract class LayoutSelectWithTitleClosePopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the views in the order ivClose, recyclerView, tvTitle. _localFieldCount
   * is the number of observable fields it tracks.
   */
  protected LayoutSelectWithTitleClosePopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSelectWithTitleClosePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectWithTitleClosePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout params to the new view. With true, it also
    // becomes the parent.
    return (LayoutSelectWithTitleClosePopBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_select_with_title_close_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectWithTitleClosePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectWithTitleClosePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false return the view detached, with no parent layout params applied.
    return (LayoutSelectWithTitleClosePopBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_select_with_title_close_pop, null, false, component);
  }

  public static LayoutSelectWithTitleClosePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSelectWithTitleClosePopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from layout_select_with_title_close_pop.
    return (LayoutSelectWithTitleClosePopBinding)bind(component, view, R.layout.layout_select_with_title_close_pop);
  }
}
