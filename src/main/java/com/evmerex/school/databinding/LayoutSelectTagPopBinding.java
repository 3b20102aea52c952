/*
 * Gives typed access to the views of the layout_select_tag_pop layout: a back image, a
 * RecyclerView and a count text view. Callers get an instance through the static inflate or bind
 * overloads. Each overload passes that one layout id to DataBindingUtil or to the base bind, and
 * casts the result to this abstract type. Overloads that take no component fall back to the
 * default DataBindingComponent.
 */
package com.evmerex.school.databinding;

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

import com.evmerex.school.R;

public abstract class LayoutSelectTagPopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  /**
   * Only the generated implementation calls this, passing views it has already located.
   * _localFieldCount is the number of observable field slots the base class sets up; the
   * implementation passes 0.
   */
  protected LayoutSelectTagPopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView recyclerView, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.countText = countText;
  }

  @NonNull
  public static LayoutSelectTagPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectTagPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params, and the inflated tree is not
    // added to it.
    return (LayoutSelectTagPopBinding)DataBindingUtil.inflate(inflater, R.layout.layout_select_tag_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectTagPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectTagPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false gives a detached tree whose root gets default layout params.
    return (LayoutSelectTagPopBinding)DataBindingUtil.inflate(inflater, R.layout.layout_select_tag_pop, null, false, component);
  }

  /**
   * Returns a binding for a view tree that already exists for this layout instead of inflating a
   * new one.
   */
  public static LayoutSelectTagPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSelectTagPopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutSelectTagPopBinding)bind(component, view, R.layout.layout_select_tag_pop);
  }
}
