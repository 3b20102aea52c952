/*
 * Concrete binding for the comment layout. Its constructor resolves the tagged and id-marked views
 * of an inflated hierarchy into a five-slot array, keeps the ones it needs, and attaches the
 * included toolbar binding. The layout declares no variables, so the only rebinding work is
 * passing invalidation, pending checks, lifecycle owner and execution on to that toolbar binding.
 * Every method that reads or writes mDirtyFlags does so inside synchronized(this).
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

public class TribeActivityCommentBindingImpl extends TribeActivityCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has five slots: slot 0 is the root, slot 1 is the LinearLayout holding the
    // layout_toolbar_normal include, slot 2 receives that include's binding, and slots 3 and 4
    // come from the ids registered below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_normal"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_normal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.evmerex.tribe.R.id.ek_bar, 3);
    sViewsWithIds.put(com.evmerex.tribe.R.id.click, 4);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @Nullable
  private final LayoutToolbarNormalBinding mboundView10;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to bit 0, the only
   * flag this binding uses.
   */
  private long mDirtyFlags = -1;

  public TribeActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 must equal the size sIncludes was created with, because mapBindings fills slots
    // 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TribeActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // returning false. bindings[4] becomes click and bindings[3] becomes emoticonsKeyBoard.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard2) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Binding tags are removed from views once they are resolved. setRootTag then attaches this
    // binding to the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (LayoutToolbarNormalBinding) bindings[2];
    setContainedBinding(this.mboundView10);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first bind, so the toolbar's bindings are
    // applied without any variable being set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The toolbar binding is invalidated as well, so both rebind in the same pass.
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
    if (mboundView10.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and stores nothing, since the layout declares no variables.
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
      // The flags are read and reset while holding the lock, so an invalidateAll that runs at the
      // same time cannot interleave with the reset. The remaining work is running the toolbar
      // binding's bindings.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView10);
  }
}
