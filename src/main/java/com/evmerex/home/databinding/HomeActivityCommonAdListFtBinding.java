/*
 * Exposes the six views of the home_activity_common_ad_list_ft layout as named fields, among them
 * a filter row holding a TextView, a RoundMessageView and a SelectView. The inflate overloads
 * create the layout through DataBindingUtil, and the bind overloads attach to a view that already
 * holds it. Each shorter overload fills in the default component and defers to a longer one. The
 * concrete subclass supplies the views through the protected constructor.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.widget.RoundMessageView;
import com.evmerex.home.R;
import com.evmerex.home.ui.common.common_list.SelectView;

public abstract class HomeActivityCommonAdListFtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout filterLL;

  @NonNull
  public final RelativeLayout filterRL;

  @NonNull
  public final TextView filterTV;

  @NonNull
  public final RoundMessageView filterTvNum;

  @NonNull
  public final SelectView selectView;

  /**
   * Keeps the views exactly as handed in; which inflated view becomes which field is fixed by the
   * subclass's slot mapping.
   */
  protected HomeActivityCommonAdListFtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, LinearLayout filterLL,
      RelativeLayout filterRL, TextView filterTV, RoundMessageView filterTvNum,
      SelectView selectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.filterLL = filterLL;
    this.filterRL = filterRL;
    this.filterTV = filterTV;
    this.filterTvNum = filterTvNum;
    this.selectView = selectView;
  }

  @NonNull
  public static HomeActivityCommonAdListFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCommonAdListFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is null nothing is attached, whatever attachToRoot says.
    return (HomeActivityCommonAdListFtBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_common_ad_list_ft, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCommonAdListFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityCommonAdListFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached tree; the caller adds the root view to a container itself.
    return (HomeActivityCommonAdListFtBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_common_ad_list_ft, null, false, component);
  }

  public static HomeActivityCommonAdListFtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityCommonAdListFtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of home_activity_common_ad_list_ft.
    return (HomeActivityCommonAdListFtBinding)bind(component, view, R.layout.home_activity_common_ad_list_ft);
  }
}
