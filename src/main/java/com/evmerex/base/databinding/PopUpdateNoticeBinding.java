/*
 * Typed handle on the pop_update_notice layout, with a cancel image, a content text and an update
 * text. The static inflate overloads create the tree and bind wraps an existing one. The overloads
 * without a component pass on DataBindingUtil's default one, and every result is cast from the
 * binding that DataBindingUtil returns for R.layout.pop_update_notice.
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

public abstract class PopUpdateNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only stores the three views; the base-class setup runs first through super.
   */
  protected PopUpdateNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivCancel, TextView tvContent, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static PopUpdateNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and attachToRoot only has an effect when it is not.
   */
  @NonNull
  public static PopUpdateNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (PopUpdateNoticeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_update_notice, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpdateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same layout with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static PopUpdateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (PopUpdateNoticeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pop_update_notice, null, false, component);
  }

  public static PopUpdateNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a pop_update_notice tree.
   */
  public static PopUpdateNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PopUpdateNoticeBinding)bind(component, view, R.layout.pop_update_notice);
  }
}
