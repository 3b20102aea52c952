/*
 * Exposes the one TextView of the mine_fragment_pager_item_cache layout through a public final
 * field, and creates the binding by inflating or binding that layout. Every overload ends in one
 * DataBindingUtil call with that layout id. Those without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class MineFragmentPagerItemCacheBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCache;

  /**
   * The subclass passes in the TextView it mapped. _localFieldCount is how many observable fields
   * the base class tracks.
   */
  protected MineFragmentPagerItemCacheBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCache = tvCache;
  }

  /**
   * Uses the default component with the given parent.
   */
  @NonNull
  public static MineFragmentPagerItemCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot only matters when root is non-null. The cast holds because the layout id decides
   * which binding class is built.
   */
  @NonNull
  public static MineFragmentPagerItemCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineFragmentPagerItemCacheBinding)DataBindingUtil.inflate(inflater, R.layout.mine_fragment_pager_item_cache, root, attachToRoot, component);
  }

  /**
   * Short form with no parent and the default component.
   */
  @NonNull
  public static MineFragmentPagerItemCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the root comes back unattached and without layout params from a
   * parent.
   */
  @NonNull
  public static MineFragmentPagerItemCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineFragmentPagerItemCacheBinding)DataBindingUtil.inflate(inflater, R.layout.mine_fragment_pager_item_cache, null, false, component);
  }

  public static MineFragmentPagerItemCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from mine_fragment_pager_item_cache for the cast to succeed.
   */
  public static MineFragmentPagerItemCacheBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineFragmentPagerItemCacheBinding)bind(component, view, R.layout.mine_fragment_pager_item_cache);
  }
}
