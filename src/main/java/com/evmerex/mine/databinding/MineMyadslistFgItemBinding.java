/*
 * Typed handle for one row of the ad list (mine_myadslist_fg_item). It exposes eleven views: the
 * ad image, name, price, address and publish time, a premium tag, an off-shelf label, refresh,
 * edit and close texts, and a plain View named notActivity. The inflate overloads build the row,
 * optionally under a parent, and the bind overloads wrap an existing row view. Every path ends in
 * DataBindingUtil with this layout id, adding the default DataBindingComponent where none is
 * given.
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

public abstract class MineMyadslistFgItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView adsAddress;

  @NonNull
  public final android.widget.TextView adsClose;

  @NonNull
  public final android.widget.TextView adsEdit;

  @NonNull
  public final android.widget.ImageView adsImg;

  @NonNull
  public final android.widget.TextView adsName;

  @NonNull
  public final android.widget.TextView adsPrice;

  @NonNull
  public final android.widget.TextView adsPublishTime;

  @NonNull
  public final android.widget.TextView adsRefresh;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final android.view.View notActivity;

  @NonNull
  public final android.widget.TextView tvOffShelf;

  @NonNull
  public final android.widget.TextView tvPremiumTag;

  /**
   * Views arrive in alphabetical field order, not layout order, and are stored as given. The
   * subclass must pass them in exactly this order.
   */
  protected MineMyadslistFgItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView adsAddress,
      android.widget.TextView adsClose,
      android.widget.TextView adsEdit,
      android.widget.ImageView adsImg,
      android.widget.TextView adsName,
      android.widget.TextView adsPrice,
      android.widget.TextView adsPublishTime,
      android.widget.TextView adsRefresh,
      android.view.View notActivity,
      android.widget.TextView tvOffShelf,
      android.widget.TextView tvPremiumTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsAddress = adsAddress;
    this.adsClose = adsClose;
    this.adsEdit = adsEdit;
    this.adsImg = adsImg;
    this.adsName = adsName;
    this.adsPrice = adsPrice;
    this.adsPublishTime = adsPublishTime;
    this.adsRefresh = adsRefresh;
    this.notActivity = notActivity;
    this.tvOffShelf = tvOffShelf;
    this.tvPremiumTag = tvPremiumTag;
  }

  @NonNull
  public static MineMyadslistFgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMyadslistFgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineMyadslistFgItemBinding)DataBindingUtil.inflate(inflater, R.layout.mine_myadslist_fg_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineMyadslistFgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMyadslistFgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Parentless inflation: the returned row is unattached, and layout params from a parent are
    // not applied.
    return (MineMyadslistFgItemBinding)DataBindingUtil.inflate(inflater, R.layout.mine_myadslist_fg_item, null, false, component);
  }

  public static MineMyadslistFgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or builds the binding for a row root inflated from this layout, using the given
   * component.
   */
  public static MineMyadslistFgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineMyadslistFgItemBinding)bind(component, view, R.layout.mine_myadslist_fg_item);
  }
}
