package com.evmerex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.main.R;

/**
 * Binding for main_activity_main: the content frame, the bottom tab bar, the post view, the
 * first-enter mask and five included guide layouts.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View firstEnterMask;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  /**
   * guide1 to guide5 are the included home_guide1 to home_guide5 layouts, each with its own
   * binding.
   */
  @Nullable
  public final com.evmerex.base.databinding.HomeGuide1Binding guide1;

  @Nullable
  public final com.evmerex.base.databinding.HomeGuide2Binding guide2;

  @Nullable
  public final com.evmerex.base.databinding.HomeGuide3Binding guide3;

  @Nullable
  public final com.evmerex.base.databinding.HomeGuide4Binding guide4;

  @Nullable
  public final com.evmerex.base.databinding.HomeGuide5Binding guide5;

  @NonNull
  public final com.evmerex.base.widget.pagenavigationview.PageNavigationView pagerBottomTab;

  @NonNull
  public final android.view.View vPost;

  /**
   * _localFieldCount is the number of observed fields; MainActivityMainBindingImpl passes 0.
   */
  protected MainActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.view.View firstEnterMask,
      android.widget.FrameLayout frameLayout,
      com.evmerex.base.databinding.HomeGuide1Binding guide1,
      com.evmerex.base.databinding.HomeGuide2Binding guide2,
      com.evmerex.base.databinding.HomeGuide3Binding guide3,
      com.evmerex.base.databinding.HomeGuide4Binding guide4,
      com.evmerex.base.databinding.HomeGuide5Binding guide5,
      com.evmerex.base.widget.pagenavigationview.PageNavigationView pagerBottomTab,
      android.view.View vPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEnterMask = firstEnterMask;
    this.frameLayout = frameLayout;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guide5 = guide5;
    this.pagerBottomTab = pagerBottomTab;
    this.vPost = vPost;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MainActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These two never attach to a parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MainActivityMainBinding)DataBindingUtil.inflate(inflater, R.layout.main_activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_activity_main; the cast relies on the layout matching.
   */
  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
