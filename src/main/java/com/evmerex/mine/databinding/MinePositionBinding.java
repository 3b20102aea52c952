/*
 * Declares the typed handle for the position layout, exposing an XTabLayout tab strip and a
 * ViewPager as public final fields. Every inflate overload funnels into DataBindingUtil.inflate
 * with this layout, using the default component when none is passed. The bind overloads wrap a
 * view that was already inflated. The fields are set once in the constructor by the concrete
 * subclass.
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

public abstract class MinePositionBinding extends ViewDataBinding {
  @NonNull
  public final com.evmerex.base.widget.xtablayout.XTabLayout positionTab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager positionViewPager;

  /**
   * The subclass passes the tab strip before the pager, matching this parameter list; the count it
   * passes for _localFieldCount is 0.
   */
  protected MinePositionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      com.evmerex.base.widget.xtablayout.XTabLayout positionTab,
      androidx.viewpager.widget.ViewPager positionViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionTab = positionTab;
    this.positionViewPager = positionViewPager;
  }

  @NonNull
  public static MinePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil applies
    // here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the tree is added to root while the binding is still what comes
    // back.
    return (MinePositionBinding)DataBindingUtil.inflate(inflater, R.layout.mine_position, root, attachToRoot, component);
  }

  @NonNull
  public static MinePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // add.
    return (MinePositionBinding)DataBindingUtil.inflate(inflater, R.layout.mine_position, null, false, component);
  }

  public static MinePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MinePositionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses an existing view tree of this layout instead of inflating a new one.
    return (MinePositionBinding)bind(component, view, R.layout.mine_position);
  }
}
