/*
 * Gives typed access to the tvEmptyHint text view of the tribe_recycler_item_post_tip layout,
 * stored in a final field by the constructor. The inflate overloads inflate the layout through
 * DataBindingUtil and cast the result to this type, while bind wraps a tree already inflated from
 * it. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.evmerex.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.tribe.R;

public abstract class TribeRecyclerItemPostTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmptyHint;

  /**
   * A subclass supplies the text view it found; the base class keeps the root and the local field
   * count.
   */
  protected TribeRecyclerItemPostTipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyHint = tvEmptyHint;
  }

  @NonNull
  public static TribeRecyclerItemPostTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeRecyclerItemPostTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TribeRecyclerItemPostTipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_recycler_item_post_tip, root, attachToRoot, component);
  }

  @NonNull
  public static TribeRecyclerItemPostTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeRecyclerItemPostTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns the root detached, without layout params from a parent.
    return (TribeRecyclerItemPostTipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_recycler_item_post_tip, null, false, component);
  }

  public static TribeRecyclerItemPostTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TribeRecyclerItemPostTipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from tribe_recycler_item_post_tip.
    return (TribeRecyclerItemPostTipBinding)bind(component, view, R.layout.tribe_recycler_item_post_tip);
  }
}
