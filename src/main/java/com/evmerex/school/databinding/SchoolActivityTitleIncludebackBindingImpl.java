/*
 * Implements the title bar binding. It is built from an array of root views, and roots[0] serves
 * as the binding root. Six slots are filled: slots 0 to 2 are views without ids (slot 1 the
 * LinearLayout, slot 2 a divider), and slots 3 to 5 come from the ids toolbar, toolbar_title and
 * post_btn. It declares no variables, so its dirty flag only records that a pass is due and no
 * view is ever updated.
 */
package com.evmerex.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.school.R;

public class SchoolActivityTitleIncludebackBindingImpl extends SchoolActivityTitleIncludebackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.post_btn, 5);
  }

  /**
   * All bits start set. invalidateAll narrows the value to 0x1, and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final View divider;

  public SchoolActivityTitleIncludebackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // The 6 is the slot count and must exceed the highest slot used (5).
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  private SchoolActivityTitleIncludebackBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // The constructor arguments map postButton to 5, backButton to 3, titleText to 4 and toolbar
    // to 3, the view with id toolbar.
    super(bindingComponent, roots[0], 0, (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4]
        , (View) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[2];
    this.divider.setTag(null);
    ((View) bindings[0]).setTag(null);
    // Stores this binding as the tag of every view in roots, not just the first.
    setRootTag(roots);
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
