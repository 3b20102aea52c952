/*
 * Collects seven views of a guide screen whose root is a GuideView and hands them to the parent
 * class. There are no variables, so binding only clears a dirty flag. The static table maps each
 * view id to its slot in the array that mapBindings fills. The private constructor casts those
 * slots in the order the parent's constructor expects, clears the root's tag, records the binding
 * on the root and requests a first rebind.
 */
package com.evmerex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;

public class HomeGuide4BindingImpl extends HomeGuide4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow this table, and slot 0 is taken by the root, so the array passed below
    // needs seven entries.
    sViewsWithIds.put(R.id.overlay, 1);
    sViewsWithIds.put(R.id.base_guide4_close, 2);
    sViewsWithIds.put(R.id.image_middle, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.image_bottom, 5);
    sViewsWithIds.put(R.id.base_guide4_next, 6);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public HomeGuide4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HomeGuide4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the parent's parameter order, not slot order: close 2, next 6, root 0,
    // overlay 1, middle image 3, bottom image 5, title 4. Any change to the table or to these
    // casts must keep both in step, or views land in the wrong fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (com.evmerex.base.widget.GuideView) bindings[0]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // guideView is slot 0, the root, so this clears the root's tag after mapBindings has used it.
    this.guideView.setTag(null);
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
      // Copies and zeroes the flags under the same lock invalidateAll uses, so an invalidation
      // that arrives after this point stays pending for the next pass.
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
