/*
 * Wires the category-search layout into its binding. Three ids map to slots 1 to 3 of a four-entry
 * array and the root takes slot 0. The constructor then casts the slots into rootLayout, ivPostAd,
 * searchFL and titleLayout, in that argument order.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.R;

public class HomeActivityCommonCategorySearchBindingImpl extends HomeActivityCommonCategorySearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 (iv_post_ad) becomes the constructor's second argument, so the slot numbers here and
    // the casts below must change together.
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.searchFL, 2);
    sViewsWithIds.put(R.id.iv_post_ad, 3);
  }

  private long mDirtyFlags = -1L;

  public HomeActivityCommonCategorySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HomeActivityCommonCategorySearchBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (com.evmerex.home.ui.common.common_list.CommonCategoryTitleView) bindings[1]
        );
    // Clears the root's layout marker tag once mapping has used it, before setRootTag stores this
    // binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // Reads and clears the flag under the lock; with nothing bound, executing only acknowledges
      // the pending request.
      mDirtyFlags = 0;
    }
  }
}
