/*
 * Holds the four views of the home_activity_common_category_search layout: a RelativeLayout root,
 * a CommonCategoryTitleView, a FrameLayout and an ImageView. It also provides the static ways to
 * obtain them. The inflate overloads create the layout from resources through DataBindingUtil, and
 * the bind overloads wrap a view that already carries it. The shorter form of each passes
 * DataBindingUtil's default component to the longer one.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.R;
import com.evmerex.home.ui.common.common_list.CommonCategoryTitleView;

public abstract class HomeActivityCommonCategorySearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivPostAd;

  @NonNull
  public final FrameLayout searchFL;

  @NonNull
  public final CommonCategoryTitleView titleLayout;

  /**
   * Only assigns the fields; the subclass casts the mapped views before calling it, so each
   * argument must already match the layout.
   */
  protected HomeActivityCommonCategorySearchBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout rootLayout, ImageView ivPostAd,
      FrameLayout searchFL, CommonCategoryTitleView titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivPostAd = ivPostAd;
    this.searchFL = searchFL;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static HomeActivityCommonCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCommonCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether root gains the new tree as a child or only lends it layout
    // parameters.
    return (HomeActivityCommonCategorySearchBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_common_category_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCommonCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCommonCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller places the returned root itself.
    return (HomeActivityCommonCategorySearchBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_common_category_search, null, false, component);
  }

  public static HomeActivityCommonCategorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityCommonCategorySearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects view to be the root of home_activity_common_category_search, since the result is
    // cast to this type.
    return (HomeActivityCommonCategorySearchBinding)bind(component, view, R.layout.home_activity_common_category_search);
  }
}
