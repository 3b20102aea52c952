/*
 * Concrete binding for tribe_activity_my_comments. A single mapBindings pass finds the root and
 * eleven id-mapped views, and hands those views to the parent's fields in parameter order. There
 * are no includes, variables or observed fields. The dirty-flag methods therefore hold one
 * whole-layout flag, and executing the bindings clears that flag without writing any view. The
 * constructor's final invalidateAll schedules the first rebind.
 */
package com.evmerex.tribe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.tribe.R;

public class TribeActivityMyCommentsBindingImpl extends TribeActivityMyCommentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a slot from 1 to 11, with slot 0 kept for the root. The private
    // constructor reads the same slot numbers, so the two must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgEmptyHint, 1);
    sViewsWithIds.put(R.id.iv_top, 2);
    sViewsWithIds.put(R.id.ll_error, 3);
    sViewsWithIds.put(R.id.ll_loading, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.rl_empty, 7);
    sViewsWithIds.put(R.id.tvEmptyHint, 8);
    sViewsWithIds.put(R.id.tvEmptyTitle, 9);
    sViewsWithIds.put(R.id.tv_error_retry, 10);
    sViewsWithIds.put(R.id.v_top, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public TribeActivityMyCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 12 covers slots 0 through 11. It must grow if another id-mapped view is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private TribeActivityMyCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, which here also matches the slot numbers 1 to 11. For
    // example, slot 5 is recyclerView and slot 6 is refreshLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after the lookup. The root is the LinearLayout in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One flag covers the whole layout, and there is no include to invalidate.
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
    // Only this binding's own flag counts, because it has no child bindings.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so the method reports every change as not handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under one lock. Nothing is bound afterward, so the reset is the
    // only effect.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  //end
}
