/*
 * Abstract data-binding class for the activity_pic_house layout. It holds final references to the
 * bottom bar, the chat and call labels, the image pager and the category tab strip. The static
 * inflate and bind overloads create or attach an instance, and the concrete subclass fills these
 * fields from the mapped views.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.evmerex.base.widget.xtablayout.XTabLayout;

public abstract class ActivityPicHouseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final PreviewViewPager viewPagerContainer;

  @NonNull
  public final XTabLayout categoryTabLayout;

  /**
   * The arguments arrive from the subclass already cast from the mapped-view array;
   * localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityPicHouseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout bottomLayout, LinearLayout chatLayout,
      TextView callText, TextView chatText, PreviewViewPager viewPagerContain,
      XTabLayout categoryTabLayout) {
    super(bindingComponent, root, localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chatLayout = chatLayout;
    this.callText = callText;
    this.chatText = chatText;
    // The parameter is named viewPagerContain but is stored in viewPagerContainer.
    this.viewPagerContainer = viewPagerContain;
    this.categoryTabLayout = categoryTabLayout;
  }

  @NonNull
  public static ActivityPicHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated root is added to the given parent; the cast holds
    // because the layout is bound to this class.
    return (ActivityPicHouseBinding)DataBindingUtil.inflate(inflater, com.evmerex.home.R.layout.activity_pic_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so layout params from a parent are not applied.
    return (ActivityPicHouseBinding)DataBindingUtil.inflate(inflater, com.evmerex.home.R.layout.activity_pic_house, null, false, component);
  }

  public static ActivityPicHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPicHouseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view that was already inflated from activity_pic_house; a view from another
    // layout fails the binding lookup.
    return (ActivityPicHouseBinding)bind(component, view, com.evmerex.home.R.layout.activity_pic_house);
  }
}
