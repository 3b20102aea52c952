/*
 * Wires the comment screen binding, including a nested binding for the included title bar.
 * mapBindings fills four slots: the root FrameLayout at 0, the LinearLayout holding the include at
 * 1, the title binding at 2 and the keyboard at 3. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to the nested title binding, so it
 * rebinds and observes together with this one.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.base.databinding.ActivityTitleIncludebackBinding;

public class HomeActivityOtrainingCommentBindingImpl extends HomeActivityOtrainingCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Four slots, matching the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // activity_title_includeback is included inside the view in slot 1, and its binding lands in
    // slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"activity_title_includeback"},
        new int[] {2},
        new int[] {com.evmerex.base.R.layout.activity_title_includeback});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.evmerex.home.R.id.keyboard, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final LinearLayout titleLayout;

  // included title bar binding
  @Nullable
  private final ActivityTitleIncludebackBinding mboundView1;

  public HomeActivityOtrainingCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeActivityOtrainingCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard2) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // titleLayout wraps the include, and its tag is cleared like the root's.
    this.titleLayout = (LinearLayout) bindings[1];
    this.titleLayout.setTag(null);
    this.mboundView1 = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[2];
    // Registers the title bar binding as a child of this one.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    // Marks the nested title binding dirty too, so both rebind on the next pass.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the title bar alone also makes this binding report pending work.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the nested binding uses the same lifecycle owner.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // This binding has no expressions of its own, so a rebind here runs the nested binding's
    // pending work.
    executeBindingsOn(mboundView1);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
