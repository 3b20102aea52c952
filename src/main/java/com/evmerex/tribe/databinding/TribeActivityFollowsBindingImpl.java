/*
 * Concrete binding for the follows layout, with a two-slot view array and no ids looked up beyond
 * the root. The root LinearLayout directly hosts the included toolbar. The constructor stores the
 * toolbar binding, tags the root with this binding and marks it dirty. All later work is passed on
 * to the toolbar binding, with mDirtyFlags guarded by synchronized(this).
 */
package com.evmerex.tribe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.base.R;
import com.evmerex.base.databinding.LayoutToolbarNormalBinding;

public class TribeActivityFollowsBindingImpl extends TribeActivityFollowsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include sits on slot 0, the root itself, and its binding is placed in slot 1, so the
    // array needs only two entries.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_normal});
    // Null because no view other than the root and the include needs to be found by id.
    sViewsWithIds = null;
  }
  // views
  @Nullable
  private final LayoutToolbarNormalBinding mboundView01;

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1;

  public TribeActivityFollowsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 must match the sIncludes size: slot 0 holds the root and slot 1 holds the
    // toolbar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TribeActivityFollowsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    // The root's binding tag is cleared before setRootTag stores this binding on the same view, so
    // the order of these two calls matters.
    this.rootLayout.setTag(null);
    this.mboundView01 = (com.evmerex.base.databinding.LayoutToolbarNormalBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidates the included toolbar as well, so a single rebind pass refreshes both.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending work when only the toolbar has unapplied bindings.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is simply reported as accepted.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are reset under the lock. The only execution step is running the toolbar
      // binding's bindings.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView01);
  }
}
