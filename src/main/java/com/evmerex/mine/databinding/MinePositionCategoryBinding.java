/*
 * Declares the typed handle for a position category list layout: a SwipeRecyclerView and a
 * SmartRefreshLayout, alongside loading, error and empty panels and a top image. The nine views
 * are public final fields set once by the concrete subclass's constructor. The inflate overloads
 * all reach DataBindingUtil.inflate with this layout and fill in the default component when it is
 * absent. The bind overloads attach to an existing view instead. Nothing here decides which panel
 * shows; callers toggle the fields themselves.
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

public abstract class MinePositionCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgEmptyHint;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final android.widget.LinearLayout llError;

  @NonNull
  public final android.widget.LinearLayout llLoading;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlEmpty;

  @NonNull
  public final android.widget.TextView tvEmptyHint;

  @NonNull
  public final android.widget.TextView tvErrorRetry;

  /**
   * The nine view arguments arrive in field-name order, imgEmptyHint through tvErrorRetry, which
   * differs from their slot order in the subclass. This parameter list alone fixes which view
   * lands in which field.
   */
  protected MinePositionCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView imgEmptyHint,
      android.widget.ImageView ivTop,
      android.widget.LinearLayout llError,
      android.widget.LinearLayout llLoading,
      com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.RelativeLayout rlEmpty,
      android.widget.TextView tvEmptyHint,
      android.widget.TextView tvErrorRetry) {
    // The base class is set up before any field is assigned, so the fields are only readable once
    // the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmptyHint = imgEmptyHint;
    this.ivTop = ivTop;
    this.llError = llError;
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.tvEmptyHint = tvEmptyHint;
    this.tvErrorRetry = tvErrorRetry;
  }

  @NonNull
  public static MinePositionCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinePositionCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the tree is added to root and the binding, not the parent, is
    // returned.
    return (MinePositionCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.mine_position_category, root, attachToRoot, component);
  }

  @NonNull
  public static MinePositionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinePositionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns a detached root and no parent layout params.
    return (MinePositionCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.mine_position_category, null, false, component);
  }

  public static MinePositionCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MinePositionCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return (MinePositionCategoryBinding)bind(component, view, R.layout.mine_position_category);
  }
}
