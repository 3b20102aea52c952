/*
 * Concrete binding for the chat content layout. Its constructor maps the tree into ten slots: 0 to
 * 3 are tagged views (outer FrameLayout, RelativeLayout, content LinearLayout,
 * SmartRefreshLayout), 4 is the included title bar, and 5 to 9 are views found by id. It hands the
 * public views to the superclass, clears tags on the tagged ones, registers the title as a
 * contained binding and invalidates. Invalidation, pending checks, lifecycle owner and execution
 * are forwarded to the title binding, the only part rebound, since no variables or observed fields
 * are declared.
 */
package com.evmerex.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class MsgChatContentActivityBindingImpl extends MsgChatContentActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The title bar is included inside slot 2, the LinearLayout exposed as contentLayout, and its
    // binding lands in slot 4.
    sIncludes.setIncludes(2, 
        new String[] {"activity_title_includeback"},
        new int[] {4},
        new int[] {com.evmerex.base.R.layout.activity_title_includeback});
    sViewsWithIds = new SparseIntArray();
    // Id lookups fill slots 5 to 9; the count of 10 given to IncludedLayouts and mapBindings must
    // cover every slot, or the array would be too short for these indexes.
    sViewsWithIds.put(com.evmerex.msg.R.id.msgChatBoard, 5);
    sViewsWithIds.put(com.evmerex.msg.R.id.olistHintLL, 6);
    sViewsWithIds.put(com.evmerex.msg.R.id.olistHintTV, 7);
    sViewsWithIds.put(com.evmerex.msg.R.id.olistHintCloseImg, 8);
    sViewsWithIds.put(com.evmerex.msg.R.id.refreshHeader, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrameLayout;
  @Nullable
  private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding titleBinding;

  public MsgChatContentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MsgChatContentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[1]
      , (com.evmerex.base.keyboard.MsgChatKeyBoard) bindings[5]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[9]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      );
    // Tags are cleared only on the tagged views in slots 0 to 3, reached here through the
    // superclass fields and rootFrameLayout.
    this.rootLayout.setTag(null);
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    this.titleBinding = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[4];
    setContainedBinding(this.titleBinding);
    this.refreshLayout.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Must run after titleBinding is assigned, since invalidateAll calls into it.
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
