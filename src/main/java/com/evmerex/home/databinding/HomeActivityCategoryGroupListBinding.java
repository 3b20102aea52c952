/*
 * Gives typed, final handles to the views of the home_activity_category_group_list layout, plus
 * static factories that produce a binding for it. Each inflate overload ends in
 * DataBindingUtil.inflate with the layout id, using the default binding component when the caller
 * passes none, and casts the result to this type. bind does the same for a view tree that already
 * exists. The fields are set once in the protected constructor, so a subclass must pass the views
 * in exactly this parameter order.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evmerex.home.R;
import com.evmerex.home.ui.category_group.GroupListTitleView;

public abstract class HomeActivityCategoryGroupListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivPostAd;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GroupListTitleView titleLayout;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final View vTop;

  /**
   * _localFieldCount is handed to the base class as the number of observed fields the subclass
   * tracks; the views arrive already located, so this constructor only stores them.
   */
  protected HomeActivityCategoryGroupListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      ImageView ivPostAd, ConstraintLayout contentLayout, GroupListTitleView titleLayout,
      RecyclerView topRecyclerView, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivPostAd = ivPostAd;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.topRecyclerView = topRecyclerView;
    this.vTop = vTop;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the top view.
   */
  @NonNull
  public static HomeActivityCategoryGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCategoryGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HomeActivityCategoryGroupListBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_category_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCategoryGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the top view's layout attributes have nothing to resolve against
   * and the tree stays detached.
   */
  @NonNull
  public static HomeActivityCategoryGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeActivityCategoryGroupListBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_category_group_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static HomeActivityCategoryGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityCategoryGroupListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (HomeActivityCategoryGroupListBinding)bind(component, view, R.layout.home_activity_category_group_list);
  }
}
