/*
 * Implements the post-screen binding and drives the included title bar binding along with its own.
 * mapBindings fills three slots: 0 is the root LinearLayout that holds the include, 1 is the
 * included title binding, and 2 is the keyboard found by id ek_bar. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to titleBar. As
 * a result the parent counts as pending while the child is, and running the parent's bindings also
 * runs the child's.
 */
package com.evmerex.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.school.R;
import com.evmerex.school.BindingIds;
import com.evmerex.school.ui.post.PostEmoticonsKeyBoard;

public class SchoolActivityPostBindingImpl extends SchoolActivityPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for three slots. setIncludes(0, ...) says the view in slot 0 contains an include named
    // school_activity_title_includeback, whose binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"school_activity_title_includeback"},
        new int[] {1},
        new int[] {R.layout.school_activity_title_includeback});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ek_bar, 2);
  }

  /**
   * Bit 0x1 records a change reported by titleBar, and bit 0x2 records a full invalidation. The
   * initial all-ones value makes the binding pending from the start.
   */
  private long mDirtyFlags = -1L;

  public SchoolActivityPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SchoolActivityPostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one local field slot, which onFieldChange routes to onChangeSchoolPost.
    super(bindingComponent, root, 1, (PostEmoticonsKeyBoard) bindings[2], (LinearLayout) bindings[0]
        , (SchoolActivityTitleIncludebackBinding) bindings[1]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child too keeps both bindings due for a pass, so the later
    // executeBindingsOn refreshes the title bar.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so that any lifecycle-aware data in it follows the
    // screen.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSchoolPost((SchoolActivityTitleIncludebackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSchoolPost(SchoolActivityTitleIncludebackBinding SchoolPost, int fieldId) {
    // Only a whole-binding change (BindingIds._all) marks this binding dirty. Any other field id
    // returns false, which means no rebind is requested.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The copied flags are unused. The only work done is running the title bar's pending bindings.
    executeBindingsOn(titleBar);
  }
}
