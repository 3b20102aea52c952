/*
 * Wraps the school_goods_list_ft layout so callers reach its DropDownMenu through a typed field
 * instead of looking it up by id. Each static factory either inflates the layout or attaches to a
 * view already inflated from it, and returns the concrete binding that DataBindingUtil creates for
 * that layout. The overloads without a DataBindingComponent pass DataBindingUtil's default one.
 */
package com.evmerex.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.widget.dropdownmenu.DropDownMenu;
import com.evmerex.school.R;

public abstract class SchoolGoodsListFtBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view the concrete binding found under R.id.dropDownMenu.
   */
  @NonNull
  public final DropDownMenu dropDownMenu;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected SchoolGoodsListFtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DropDownMenu dropDownMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
  }

  @NonNull
  public static SchoolGoodsListFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolGoodsListFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SchoolGoodsListFtBinding>inflate(inflater, R.layout.school_goods_list_ft, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolGoodsListFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolGoodsListFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned tree is detached and has no parent layout
    // parameters until it is added somewhere.
    return DataBindingUtil.<SchoolGoodsListFtBinding>inflate(inflater, R.layout.school_goods_list_ft, null, false, component);
  }

  public static SchoolGoodsListFtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolGoodsListFtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must be the root of a school_goods_list_ft layout for the cast to hold.
    return (SchoolGoodsListFtBinding)bind(component, view, R.layout.school_goods_list_ft);
  }
}
