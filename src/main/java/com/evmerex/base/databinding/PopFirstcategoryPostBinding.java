/*
 * Holds typed references to the views of pop_firstcategory_post: a ConstraintLayout root, a close
 * image, a mask view, two notice images, a RecyclerView and a text view. Every inflate overload
 * ends in DataBindingUtil.inflate with that layout id, using DataBindingUtil's default component
 * when none is passed. bind wraps a view already inflated from this layout. A concrete subclass
 * supplies the views through the protected constructor, so the final fields never change after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class holds all {@link android.view.View} which have ID in the layout file.
 * It let you access {@link android.view.View} without {@link android.view.View#findViewById(int)}.
 */
public abstract class PopFirstcategoryPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View mask;

  @NonNull
  public final ImageView ivNotice1;

  @NonNull
  public final ImageView ivNotice2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here the root container is a public field: the subclass fills it from slot 0, which is the
   * view passed to super as the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The subclass maps the id v1 to this field, so the name follows that id.
   */
  @NonNull
  public final TextView tvV1;

  protected PopFirstcategoryPostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, View mask, ImageView ivNotice1, ImageView ivNotice2,
      RecyclerView recyclerView, ConstraintLayout rootLayout, TextView tvV1) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.mask = mask;
    this.ivNotice1 = ivNotice1;
    this.ivNotice2 = ivNotice2;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvV1 = tvV1;
  }

  @NonNull
  public static PopFirstcategoryPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopFirstcategoryPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return DataBindingUtil.<PopFirstcategoryPostBinding>inflate(inflater, com.evmerex.base.R.layout.pop_firstcategory_post, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopFirstcategoryPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopFirstcategoryPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopFirstcategoryPostBinding>inflate(inflater, com.evmerex.base.R.layout.pop_firstcategory_post, null, false, bindingComponent);
  }

  public static PopFirstcategoryPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopFirstcategoryPostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from pop_firstcategory_post and casts the result to this type.
    return (PopFirstcategoryPostBinding)bind(bindingComponent, view, com.evmerex.base.R.layout.pop_firstcategory_post);
  }
}
