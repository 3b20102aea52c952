/*
 * Builds the binding for school_main_activity_main by walking the root once. mapBindings fills
 * nine slots: slot 0 with the root LinearLayout and slots 1 to 8 with the views whose ids the
 * static table lists. Each slot is cast to its view type and passed to the abstract parent in the
 * parent's own parameter order. The layout declares no variables, so after construction the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.evmerex.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.widget.pagenavigationview.PageNavigationView;
import com.evmerex.school.R;

public class SchoolMainActivityMainBindingImpl extends SchoolMainActivityMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, so frameLayout is 1 and pager_bottom_tab is 8; slot 0 is
    // reserved for the root.
    sViewsWithIds.put(R.id.frameLayout, 1);
    sViewsWithIds.put(R.id.layout_post_root, 2);
    sViewsWithIds.put(R.id.layout_bg, 3);
    sViewsWithIds.put(R.id.layout_post, 4);
    sViewsWithIds.put(R.id.iv_post_school, 5);
    sViewsWithIds.put(R.id.iv_post_normal, 6);
    sViewsWithIds.put(R.id.iv_post, 7);
    sViewsWithIds.put(R.id.pager_bottom_tab, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SchoolMainActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is one root slot plus eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SchoolMainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, iv_post is mapped to 7, so bindings[7] is cast to ImageView and passed second,
    // becoming ivPost.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[2]
        , (PageNavigationView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once it is held.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the all-ones start flag to bit 0 and schedules a rebind.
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
        // Nonzero means a rebind is owed; only executeBindings resets it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any variableId; nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and clearing the flags together under the lock keeps an invalidateAll from
        // another thread from being lost: it either happens before and is consumed here, or after
        // and stays set.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
