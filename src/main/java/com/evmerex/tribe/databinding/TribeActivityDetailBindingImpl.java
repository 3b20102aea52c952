/*
 * Concrete binding for the detail layout. It follows the same pattern as the comment binding, with
 * one fewer slot, because only the keyboard is looked up by id. The constructor resolves the
 * four-slot array, stores the root, the container and the included toolbar binding, and calls
 * invalidateAll. Rebinding work consists of passing invalidation, pending checks, lifecycle owner
 * and execution to the toolbar binding under the shared lock on this.
 */
package com.evmerex.tribe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.base.R;
import com.evmerex.base.databinding.LayoutToolbarNormalBinding;
import com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard2;

public class TribeActivityDetailBindingImpl extends TribeActivityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root is slot 0, and slot 1 is the LinearLayout whose include of
    // layout_toolbar_normal yields a binding in slot 2. Slot 3 is assigned to ek_bar below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_normal"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_normal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.evmerex.tribe.R.id.ek_bar, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @Nullable
  private final LayoutToolbarNormalBinding mboundView10;

  /**
   * Starts with every bit set, then invalidateAll reduces it to 0x1, the one flag in use.
   */
  private long mDirtyFlags = -1;

  public TribeActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 must match the size of sIncludes, otherwise slot 3 would fall outside the array
    // mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TribeActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked (count 0). bindings[3] supplies emoticonsKeyBoard.
    super(bindingComponent, root, 0
        , (com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard2) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (LayoutToolbarNormalBinding) bindings[2];
    setContainedBinding(this.mboundView10);
    // Clears the resolved views' tags, then attaches this binding to the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidating the toolbar along with this binding keeps the two from rebinding out of step.
    mboundView10.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding also counts as pending while only the included toolbar has work left, even when
    // its own flags are clear.
    if (mboundView10.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as handled because the layout has no variables to store.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView10.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing happens under the lock before execution. Execution only runs the toolbar binding.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView10);
  }
}
