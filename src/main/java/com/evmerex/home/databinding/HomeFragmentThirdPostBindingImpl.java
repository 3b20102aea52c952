/*
 * Binds the third posting-form layout: a root LinearLayout, 22 views found by id, and a nested
 * title-bar binding brought in by an include. The public constructor has mapBindings walk the
 * inflated tree into a 24-slot array. The private constructor casts each slot, hands the views to
 * the superclass, and marks everything dirty. No variables or observed fields exist, so each bind
 * pass clears the dirty flag and forwards work to the nested binding. The nested binding also
 * shares this binding's lifecycle owner and pending-state checks.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evmerex.home.R;

public class HomeFragmentThirdPostBindingImpl extends HomeFragmentThirdPostBinding {

  /**
   * Says that slot 0, the root, holds one include, whose binding lands in slot 1 of the array
   * mapBindings fills.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to array slots; for example R.id.et_name goes to 4 and R.id.home_third_btn goes
   * to 23.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0, 
        new String[] {"activity_title_includeback_noviewline"},
        new int[] {1},
        new int[] {com.evmerex.base.R.layout.activity_title_includeback_noviewline});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 2);
    sViewsWithIds.put(R.id.label_first, 3);
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.divider_first, 5);
    sViewsWithIds.put(R.id.label_second, 6);
    sViewsWithIds.put(R.id.et_phone, 7);
    sViewsWithIds.put(R.id.divider_second, 8);
    sViewsWithIds.put(R.id.row_first, 9);
    sViewsWithIds.put(R.id.label_third, 10);
    sViewsWithIds.put(R.id.cb_hide_phone, 11);
    sViewsWithIds.put(R.id.label_fourth, 12);
    sViewsWithIds.put(R.id.et_email, 13);
    sViewsWithIds.put(R.id.divider_third, 14);
    sViewsWithIds.put(R.id.label_fifth, 15);
    sViewsWithIds.put(R.id.et_whatsapp, 16);
    sViewsWithIds.put(R.id.divider_fourth, 17);
    sViewsWithIds.put(R.id.job_vip_layout, 18);
    sViewsWithIds.put(R.id.label_sixth, 19);
    sViewsWithIds.put(R.id.cb_need_exam, 20);
    sViewsWithIds.put(R.id.job_vip_tip, 21);
    sViewsWithIds.put(R.id.divider_fifth, 22);
    sViewsWithIds.put(R.id.home_third_btn, 23);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public HomeFragmentThirdPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 24 covers slots 0 through 23: the root, the include, and the 22 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private HomeFragmentThirdPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: slot 4 (et_name) goes
    // first as an EditText and slot 22 (divider_fifth) goes last, so reordering either side hands
    // views to the wrong fields or fails a cast.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (com.evmerex.base.widget.SwitchButton) bindings[11]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[18]
        , (com.evmerex.base.widget.SwitchButton) bindings[20]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[17]
        , (android.widget.EditText) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBinding) bindings[1]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[22]
        );
    // Takes the root from slot 0 and clears its tag; setRootTag then records this binding on the
    // root so it can be looked up from that view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the single flag bit under the lock, then marks the nested binding dirty too, before one
    // rebind is requested for both.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports work if this binding's flag is set; otherwise it defers to includeToolbar.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, because this class has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner on so the included binding observes the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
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
    // Takes and clears the flags under the lock, then lets the nested binding run its own pending
    // bindings.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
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
