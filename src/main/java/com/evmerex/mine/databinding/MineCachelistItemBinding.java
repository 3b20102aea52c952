/*
 * Gives typed access to the eight child views of the mine_cachelist_item layout, and creates an
 * instance either by inflating that layout or by attaching to a view already inflated from it.
 * Every inflate and bind overload ends in a DataBindingUtil or ViewDataBinding call with
 * R.layout.mine_cachelist_item. The library then builds the concrete subclass, which fills the
 * final view fields through the protected constructor. The overloads without a component
 * substitute DataBindingUtil's default component.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.mine.R;

public abstract class MineCachelistItemBinding extends ViewDataBinding {
  /**
   * Each view reference is final and is assigned exactly once in the constructor, so callers read
   * these fields directly instead of looking views up by id.
   */
  @NonNull
  public final android.widget.TextView adsAddress;

  @NonNull
  public final android.widget.TextView adsFav;

  @NonNull
  public final android.widget.ImageView adsImg;

  @NonNull
  public final android.widget.TextView adsName;

  @NonNull
  public final android.widget.TextView adsPrice;

  @NonNull
  public final android.widget.TextView adsPublishTime;

  @NonNull
  public final android.widget.TextView adsRemove;

  @NonNull
  public final android.widget.TextView tvPremiumTag;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive already cast by
   * the subclass, in alphabetical parameter order rather than the order of the views in the
   * layout.
   */
  protected MineCachelistItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView adsAddress,
      android.widget.TextView adsFav,
      android.widget.ImageView adsImg,
      android.widget.TextView adsName,
      android.widget.TextView adsPrice,
      android.widget.TextView adsPublishTime,
      android.widget.TextView adsRemove,
      android.widget.TextView tvPremiumTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsAddress = adsAddress;
    this.adsFav = adsFav;
    this.adsImg = adsImg;
    this.adsName = adsName;
    this.adsPrice = adsPrice;
    this.adsPublishTime = adsPublishTime;
    this.adsRemove = adsRemove;
    this.tvPremiumTag = tvPremiumTag;
  }

  @NonNull
  public static MineCachelistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component. With a non-null root and attachToRoot false,
    // LayoutInflater still uses root to build the layout params of the item's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineCachelistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning a binding of this type for
    // R.layout.mine_cachelist_item.
    return (MineCachelistItemBinding)DataBindingUtil.inflate(inflater, R.layout.mine_cachelist_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineCachelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineCachelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the root view's layout_ attributes
    // are not resolved against any parent and the view is returned detached.
    return (MineCachelistItemBinding)DataBindingUtil.inflate(inflater, R.layout.mine_cachelist_item, null, false, component);
  }

  public static MineCachelistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineCachelistItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind with this layout id, and the cast assumes view is the
    // root of a mine_cachelist_item hierarchy.
    return (MineCachelistItemBinding)bind(component, view, R.layout.mine_cachelist_item);
  }
}
