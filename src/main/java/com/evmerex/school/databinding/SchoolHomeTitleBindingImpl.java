/*
 * Binds the school_home_title layout from an array of top-level views rather than a single root,
 * so both mapBindings and setRootTag receive the whole array. Five slots are filled: slots 0 to 2
 * hold the root View, innerLayout and another View, and slots 3 and 4 come from the id table.
 * After construction only a dirty flag is tracked, and since the layout binds no variables,
 * executeBindings just clears it.
 */
package com.evmerex.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.school.R;

public class SchoolHomeTitleBindingImpl extends SchoolHomeTitleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 are reached by id; slots 0 to 2 are not listed here.
    sViewsWithIds.put(R.id.school_ll_search, 3);
    sViewsWithIds.put(R.id.school_scan, 4);
  }
  // views
  @NonNull
  private final View mboundView2;

  public SchoolHomeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 5 covers slots 0 through 4; the highest index in the id table is 4.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private SchoolHomeTitleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] is what the parent stores as this binding's root view.
    super(bindingComponent, roots[0]
        , 0
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (View) bindings[0]
        );
    this.mboundView2 = (View) bindings[2];
    // Clears the tags of the three views found in slots 0 to 2 once they are held.
    this.mboundView2.setTag(null);
    this.innerLayout.setTag(null);
    this.rootView.setTag(null);
    // Tags every top-level view, not only the first.
    setRootTag(roots);
    // Replaces the all-ones start value with bit 0 and requests a rebind.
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
    boolean variableSet = true;
      // Returns true for any id and stores nothing.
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
        // Clearing the flags under the lock ends the pending state that
        // SchoolHomeFragmentBindingImpl also checks through hasPendingBindings.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
