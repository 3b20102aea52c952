/*
 * Concrete binding for the msg_chat_adstatus_activity layout: it passes the mapped root
 * LinearLayout up as rootLayout, keeps the nested activity_title_includeback binding, and forwards
 * invalidation, pending checks and lifecycle owner to that nested binding. Construction maps the
 * tree into two slots, clears the root's tag, registers the title as a contained binding and
 * invalidates everything. A later executeBindings clears the dirty flag and runs only the title
 * binding, since no variables or observed fields exist here.
 */
package com.evmerex.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class MsgChatAdstatusActivityBindingImpl extends MsgChatAdstatusActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 holds the included title bar, placed as a child of slot 0, the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"activity_title_includeback"},
        new int[] {1},
        new int[] {com.evmerex.base.R.layout.activity_title_includeback});
    sViewsWithIds = null;
  }
  // views
  @Nullable
  private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding titleBinding;

  public MsgChatAdstatusActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MsgChatAdstatusActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
      );
    // Clearing the tag the layout used for mapping frees the view tag; setRootTag then stores this
    // binding on root so a later lookup by view finds it.
    this.rootLayout.setTag(null);
    this.titleBinding = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
    setContainedBinding(this.titleBinding);
    setRootTag(root);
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
