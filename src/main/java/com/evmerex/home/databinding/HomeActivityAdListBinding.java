/*
 * Abstract data-binding class for the home_activity_ad_list layout. It exposes the search row
 * (container, text field and state icon) and the drop-down filter menu as final view fields. The
 * static inflate and bind overloads create an instance from this layout or attach one to an
 * existing view, and a generated subclass supplies the mapped views.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evmerex.base.widget.dropdownmenu.DropDownMenu;

public abstract class HomeActivityAdListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchStateIcon;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * The subclass passes views already cast from its mapped array; the parameter order here sets
   * the order it must follow.
   */
  protected HomeActivityAdListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, DropDownMenu dropDownMenu, EditText searchEdit, ImageView searchStateIcon,
      LinearLayout searchLayout) {
    super(bindingComponent, root, localFieldCount);
    this.dropDownMenu = dropDownMenu;
    this.searchEdit = searchEdit;
    this.searchStateIcon = searchStateIcon;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static HomeActivityAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds because the layout resource is bound to this class.
    return (HomeActivityAdListBinding)DataBindingUtil.inflate(inflater, com.evmerex.home.R.layout.home_activity_ad_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityAdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return (HomeActivityAdListBinding)DataBindingUtil.inflate(inflater, com.evmerex.home.R.layout.home_activity_ad_list, null, false, component);
  }

  public static HomeActivityAdListBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from home_activity_ad_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityAdListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (HomeActivityAdListBinding)bind(component, view, com.evmerex.home.R.layout.home_activity_ad_list);
  }
}
