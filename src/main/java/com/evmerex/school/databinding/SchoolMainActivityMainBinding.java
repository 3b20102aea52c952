/*
 * Exposes eight views of the school_main_activity_main layout: a FrameLayout, three ImageViews,
 * three RelativeLayouts and a PageNavigationView. The constructor only stores the views that the
 * concrete binding resolved by id. The fields are final, so each instance keeps the same view
 * references for its lifetime. The static inflate overloads create the layout through
 * DataBindingUtil, either attached to a parent or detached, and the bind overloads wrap a view
 * already inflated from that layout. Any overload without a DataBindingComponent supplies
 * DataBindingUtil's default.
 */
package com.evmerex.school.databinding;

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

import com.evmerex.base.widget.pagenavigationview.PageNavigationView;
import com.evmerex.school.R;

public abstract class SchoolMainActivityMainBinding extends ViewDataBinding {

  /**
   * Resolved from R.id.frameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The three post ImageViews are resolved from the ids iv_post, iv_post_normal and
   * iv_post_school.
   */
  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivPostNormal;

  @NonNull
  public final ImageView ivPostSchool;

  /**
   * The three RelativeLayouts come from layout_bg, layout_post and layout_post_root.
   */
  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final RelativeLayout layoutPost;

  @NonNull
  public final RelativeLayout layoutPostRoot;

  /**
   * Resolved from R.id.pager_bottom_tab.
   */
  @NonNull
  public final PageNavigationView pagerBottomTab;

  /**
   * Parameters follow the declared field order, which is not the order of the ids' slots; for
   * example, ivPost is second here but comes from slot 7.
   */
  protected SchoolMainActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView ivPost, ImageView ivPostNormal,
      ImageView ivPostSchool, RelativeLayout layoutBg, RelativeLayout layoutPost,
      RelativeLayout layoutPostRoot, PageNavigationView pagerBottomTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivPost = ivPost;
    this.ivPostNormal = ivPostNormal;
    this.ivPostSchool = ivPostSchool;
    this.layoutBg = layoutBg;
    this.layoutPost = layoutPost;
    this.layoutPostRoot = layoutPostRoot;
    this.pagerBottomTab = pagerBottomTab;
  }

  @NonNull
  public static SchoolMainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolMainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return DataBindingUtil.<SchoolMainActivityMainBinding>inflate(inflater, R.layout.school_main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolMainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolMainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the tree is returned unattached.
    return DataBindingUtil.<SchoolMainActivityMainBinding>inflate(inflater, R.layout.school_main_activity_main, null, false, component);
  }

  public static SchoolMainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolMainActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from school_main_activity_main.
    return (SchoolMainActivityMainBinding)bind(component, view, R.layout.school_main_activity_main);
  }
}
