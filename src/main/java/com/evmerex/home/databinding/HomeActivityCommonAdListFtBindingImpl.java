/*
 * Implements the ad-list-ft binding with view lookup only. A static table assigns ids to slots 1
 * to 5 of a six-entry array, mapBindings fills it with the root in slot 0, and the constructor
 * casts each slot into the parent's fields. There are no variables, includes or observed fields,
 * so the dirty flag only tracks whether a rebind was requested.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.R;

public class HomeActivityCommonAdListFtBindingImpl extends HomeActivityCommonAdListFtBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order matters only through the constructor's casts; selectView sits in slot 2 but is
    // the sixth constructor argument.
    sViewsWithIds.put(R.id.filterLL, 1);
    sViewsWithIds.put(R.id.selectView, 2);
    sViewsWithIds.put(R.id.filterRL, 3);
    sViewsWithIds.put(R.id.filterTV, 4);
    sViewsWithIds.put(R.id.filter_tv_num, 5);
  }

  private long mDirtyFlags = -1L;

  public HomeActivityCommonAdListFtBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeActivityCommonAdListFtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.evmerex.base.widget.RoundMessageView) bindings[5]
        , (com.evmerex.home.ui.common.common_list.SelectView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves one pending rebind, which executeBindings clears without touching any view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
