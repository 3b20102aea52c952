/*
 * Gives typed access to the views of the tribe_activity_my_posts layout. Those views are a
 * RecyclerView inside a SmartRefreshLayout, the llLoading, llError and rlEmpty containers with
 * their image and text views, and ivTop and vTop. Static inflate and bind methods hand this layout
 * id to DataBindingUtil. DataBindingUtil returns the concrete subclass, which fills each final
 * field through the protected constructor. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.evmerex.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.tribe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the layout's concrete subclass locates the views. Every field is set once in
 * the constructor.
 */
public abstract class TribeActivityMyPostsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmptyHint;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvErrorRetry;

  /**
   * Held as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vTop;

  /**
   * The concrete subclass passes 0 for _localFieldCount because it observes no fields. Every view
   * argument must be non-null, so the layout has to keep each matching id.
   */
  protected TribeActivityMyPostsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imgEmptyHint, ImageView ivTop, LinearLayout llError, LinearLayout llLoading, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout rlEmpty, TextView tvEmptyHint, TextView tvEmptyTitle, TextView tvErrorRetry, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmptyHint = imgEmptyHint;
    this.ivTop = ivTop;
    this.llError = llError;
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvErrorRetry = tvErrorRetry;
    this.vTop = vTop;
  }

  @NonNull
  public static TribeActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid because DataBindingUtil maps this layout id to this binding type.
    // Attachment to the root follows attachToRoot.
    return (TribeActivityMyPostsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_activity_my_posts, root, attachToRoot, component);
  }

  @NonNull
  public static TribeActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated without a parent and is not attached, so the caller must add the
    // returned root itself.
    return (TribeActivityMyPostsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_activity_my_posts, null, false, component);
  }

  public static TribeActivityMyPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TribeActivityMyPostsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of tribe_activity_my_posts. A binding already stored on that root
    // is reused.
    return (TribeActivityMyPostsBinding)bind(component, view, R.layout.tribe_activity_my_posts);
  }
}
