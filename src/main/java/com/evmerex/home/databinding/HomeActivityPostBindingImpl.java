/*
 * Binds the post screen's layout to typed view fields. The public constructor has mapBindings fill
 * a 17-slot array from the inflated tree: slot 0 is the root LinearLayout, slot 1 the included
 * title bar's binding, and slots 2 to 16 the views listed by id. The private constructor then
 * casts those slots into the superclass fields. The layout has no variables or observed fields, so
 * the binding cycle only tracks one dirty flag under synchronized(this) and forwards each step to
 * the title binding: invalidateAll sets the flag and requests a rebind, executeBindings clears it
 * and runs the child, and hasPendingBindings checks both.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evmerex.home.R;

public class HomeActivityPostBindingImpl extends HomeActivityPostBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 17 must equal the count given to mapBindings; the include sits inside the view at
    // slot 0 and its binding is stored at slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
        new String[] {"activity_title_includeback"},
        new int[] {1},
        new int[] {com.evmerex.base.R.layout.activity_title_includeback});
    // The private constructor casts by these slot numbers, so R.id.recyclerview lands at
    // bindings[2] and R.id.post at bindings[16].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerview, 2);
    sViewsWithIds.put(R.id.tv_min_count, 3);
    sViewsWithIds.put(R.id.ll_required, 4);
    sViewsWithIds.put(R.id.v_price, 5);
    sViewsWithIds.put(R.id.layout_optional, 6);
    sViewsWithIds.put(R.id.tv_optional_notice, 7);
    sViewsWithIds.put(R.id.iv_expand_optional, 8);
    sViewsWithIds.put(R.id.ll_optional, 9);
    sViewsWithIds.put(R.id.v_region, 10);
    sViewsWithIds.put(R.id.v_place, 11);
    sViewsWithIds.put(R.id.v_address, 12);
    sViewsWithIds.put(R.id.v_name, 13);
    sViewsWithIds.put(R.id.v_phone, 14);
    sViewsWithIds.put(R.id.setPremiumCb, 15);
    sViewsWithIds.put(R.id.post, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding mboundView1;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public HomeActivityPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private HomeActivityPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields is passed, and the casts follow the superclass parameter order rather
    // than slot order, so bindings[12] (v_address) is the first view argument.
    super(bindingComponent, root, 0
        , (com.evmerex.base.widget.post.InputSingleView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (com.evmerex.base.widget.post.InputSingleView) bindings[13]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.evmerex.base.widget.post.InputSingleView) bindings[14]
        , (com.evmerex.base.widget.post.SelectView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (com.evmerex.base.widget.post.InputSingleView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.evmerex.base.widget.post.SelectView) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.CheckBox) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared, and setRootTag then stores this binding on the root view
    // so that a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
    // Marks this binding as the container of the title binding, so the child's rebind requests go
    // through this one.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  /**
   * Replaces the dirty field's all-ones start value with the single flag 0x1, invalidates the
   * included binding too, then schedules executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  /**
   * The lock is released before the title binding is asked, so true means that this flag or the
   * child still has work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * No variables are declared, so every id is reported as set and the value is dropped.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * The flags are copied and zeroed under the lock, then only the title binding's own pending
   * bindings are run.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView1);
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
