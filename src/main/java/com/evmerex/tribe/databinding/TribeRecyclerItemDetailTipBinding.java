/*
 * Gives typed access to the only named view of the tribe_recycler_item_detail_tip layout, the text
 * view tvNumReply, which the constructor assigns once. Instances come from the inflate overloads,
 * which inflate the layout through DataBindingUtil, or from bind on a view tree already built from
 * it. The overloads without a component fill in DataBindingUtil's default component, and each
 * casts the library's result to this type.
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

public abstract class TribeRecyclerItemDetailTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumReply;

  /**
   * Subclasses pass the text view they found in the inflated tree; it is stored as is and, because
   * the field is final, cannot be replaced later.
   */
  protected TribeRecyclerItemDetailTipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvNumReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumReply = tvNumReply;
  }

  @NonNull
  public static TribeRecyclerItemDetailTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeRecyclerItemDetailTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TribeRecyclerItemDetailTipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_recycler_item_detail_tip, root, attachToRoot, component);
  }

  @NonNull
  public static TribeRecyclerItemDetailTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TribeRecyclerItemDetailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (TribeRecyclerItemDetailTipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tribe_recycler_item_detail_tip, null, false, component);
  }

  public static TribeRecyclerItemDetailTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TribeRecyclerItemDetailTipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from tribe_recycler_item_detail_tip, whose layout id
    // is passed along with the component.
    return (TribeRecyclerItemDetailTipBinding)bind(component, view, R.layout.tribe_recycler_item_detail_tip);
  }
}
