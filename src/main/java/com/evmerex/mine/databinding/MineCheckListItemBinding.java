/*
 * Gives typed access to the six named views of mine_check_list_item and creates instances by
 * inflating that layout or by binding an existing root. Each inflate and bind overload passes
 * R.layout.mine_check_list_item to DataBindingUtil or ViewDataBinding, and the overloads without a
 * component use the default component. The library builds the concrete subclass, which fills the
 * final fields through the protected constructor.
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

public abstract class MineCheckListItemBinding extends ViewDataBinding {
  /**
   * checkList is a ConstraintLayout nested inside the item, not the item's root; the root is a
   * LinearLayout held by the subclass.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout checkList;

  @NonNull
  public final com.evmerex.base.widget.CircleImageView checkListCimg;

  /**
   * checkListEmpty is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final android.view.View checkListEmpty;

  @NonNull
  public final android.widget.TextView checkListName;

  @NonNull
  public final android.widget.TextView checkListTime;

  @NonNull
  public final android.widget.TextView checkListTimeTag;

  /**
   * Fields are taken in alphabetical parameter order and are assigned exactly once.
   */
  protected MineCheckListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout checkList,
      com.evmerex.base.widget.CircleImageView checkListCimg,
      android.view.View checkListEmpty,
      android.widget.TextView checkListName,
      android.widget.TextView checkListTime,
      android.widget.TextView checkListTimeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkList = checkList;
    this.checkListCimg = checkListCimg;
    this.checkListEmpty = checkListEmpty;
    this.checkListName = checkListName;
    this.checkListTime = checkListTime;
    this.checkListTimeTag = checkListTimeTag;
  }

  @NonNull
  public static MineCheckListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; a non-null root only supplies layout params while attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineCheckListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineCheckListItemBinding)DataBindingUtil.inflate(inflater, R.layout.mine_check_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root view's layout_ attributes are not resolved against any parent.
    return (MineCheckListItemBinding)DataBindingUtil.inflate(inflater, R.layout.mine_check_list_item, null, false, component);
  }

  public static MineCheckListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineCheckListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of a mine_check_list_item hierarchy.
    return (MineCheckListItemBinding)bind(component, view, R.layout.mine_check_list_item);
  }
}
