/*
 * Implements the school_ad_detail22 binding. mapBindings fills two slots: 0 for the root
 * FrameLayout and 1 for the keyboard found by id ek_bar. There are no variables or observed
 * fields, so invalidateAll only sets bit 0x1, and executeBindings clears it without touching any
 * view.
 */
package com.evmerex.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard;
import com.evmerex.school.R;

public class SchoolAdDetail22BindingImpl extends SchoolAdDetail22Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot number must stay below the slot count of 2 passed to mapBindings.
    sViewsWithIds.put(R.id.ek_bar, 1);
  }

  /**
   * Starting as all ones makes hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public SchoolAdDetail22BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SchoolAdDetail22BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (SimpleUserdefEmoticonsKeyBoard) bindings[1], (FrameLayout) bindings[0]
        );
    // Clears the root's mapping tag; setRootTag then stores this binding on the root.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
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
