/*
 * Attaches the back-title layout's views to its base binding class. Here the layout comes as an
 * array of root views rather than a single root. mapBindings searches all the roots, and roots[0]
 * becomes the binding root. The constructor clears the tags on the root view and the back frame,
 * registers this binding on every root, and schedules a first rebind. That rebind only resets the
 * one dirty flag.
 */
package com.evmerex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;

public class ActivityTitleIncludebackNoviewlineRighticonBindingImpl extends ActivityTitleIncludebackNoviewlineRighticonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only three views are id-mapped, at slots 2 to 4. Slot 0 (the root view) and slot 1 (the back
    // frame) are placed by mapping without an id entry.
    sViewsWithIds.put(R.id.titleBackTv, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.right_icon, 4);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityTitleIncludebackNoviewlineRighticonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Five slots: root, back frame, back text, title and right icon.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private ActivityTitleIncludebackNoviewlineRighticonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. For example, the icon
    // from slot 4 comes first and the root view from slot 0 comes last.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[0]
        );
    // Only slots 0 and 1 have their tags cleared, because they were located by mapping rather than
    // by id.
    this.rootView.setTag(null);
    this.frameTitleBack.setTag(null);
    // Passes the whole array so each root view is tagged with this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single flag bit so the pending rebind is seen.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swaps the flags for zero under the same lock as invalidateAll. Nothing else happens,
      // because no expressions are bound.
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
