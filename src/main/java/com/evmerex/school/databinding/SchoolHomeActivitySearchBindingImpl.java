/*
 * Resolves the views of school_home_activity_search once, at construction. mapBindings walks the
 * root and fills a seven-slot array: slot 0 is the root LinearLayout and slots 1 to 6 are the
 * views whose ids appear in the static table. Each slot is cast and passed to the parent
 * constructor. After that the binding only tracks a dirty flag, because the layout declares no
 * variables.
 */
package com.evmerex.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.school.R;

public class SchoolHomeActivitySearchBindingImpl extends SchoolHomeActivitySearchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // For example, R.id.et_search is mapped to 3, so the EditText lands in bindings[3] and becomes
    // etSearch, while v_top in slot 2 is passed as the parent's last argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_list_root, 1);
    sViewsWithIds.put(R.id.v_top, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.iv_search_states, 4);
    sViewsWithIds.put(R.id.tv_search_cancle, 5);
    sViewsWithIds.put(R.id.tv_view_all_results, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SchoolHomeActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root slot plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SchoolHomeActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (Button) bindings[6]
        , (View) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after it has been found.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks bit 0 dirty, replacing the all-ones start value, and requests a rebind.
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
        // Any nonzero bit counts as pending; only executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variableId is accepted and nothing is stored.
    boolean variableSet = true;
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
        // The swap happens under the same lock that invalidateAll uses, so a concurrent invalidate
        // is either seen here or left set for the next pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
