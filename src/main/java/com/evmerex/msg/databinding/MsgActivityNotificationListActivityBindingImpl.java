/*
 * Concrete binding for the notification list layout: it holds the LinearLayout root and the nested
 * binding for the activity_title_includeback title bar, and forwards invalidation, pending checks,
 * lifecycle owner and execution to that nested binding. The constructor maps the view tree into a
 * two-slot array, stores both entries, then calls invalidateAll, which sets a dirty flag and asks
 * for a rebind. executeBindings later clears the flag and runs the title binding; no variables or
 * observable fields are bound here.
 */
package com.evmerex.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class MsgActivityNotificationListActivityBindingImpl extends MsgActivityNotificationListActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: index 0 is the root LinearLayout and index 1 the included title bar, which sits
    // inside the view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"activity_title_includeback"},
        new int[] {1},
        new int[] {com.evmerex.base.R.layout.activity_title_includeback});
    // No views are looked up by id, so the array from mapBindings holds only the tagged root and
    // the included title.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @Nullable
  private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding titleBinding;

  public MsgActivityNotificationListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MsgActivityNotificationListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleBinding = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
    setContainedBinding(this.titleBinding);
    setRootTag(root);
    // Must come last: invalidateAll dereferences titleBinding, so both fields need to be set
    // first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
