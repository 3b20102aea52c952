/*
 * Concrete binding for pop_premium_setting, built in one step. mapBindings walks the root and
 * fills a 21-slot array using the id-to-slot table. The private constructor then casts slots 1 to
 * 20 into the parent's typed fields and keeps slot 0 as the root ConstraintLayout. No variables or
 * observed fields exist for this layout, so setVariable, onFieldChange and executeBindings change
 * no views. Only the dirty-flag word changes, guarded by synchronized(this): it is 0x1 after
 * invalidateAll and 0 after a binding pass.
 */
package com.evmerex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;

public class PopPremiumSettingBindingImpl extends PopPremiumSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the index the constructor reads: R.id.tv_freq_tag_4 maps to 19, which is cast
    // to TextView and lands in tvFreqTag4. Adding a view needs a new slot, a larger count in
    // mapBindings and a matching constructor argument.
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_cat_label, 2);
    sViewsWithIds.put(R.id.tv_cat, 3);
    sViewsWithIds.put(R.id.tv_remaining_label, 4);
    sViewsWithIds.put(R.id.tv_remaining, 5);
    sViewsWithIds.put(R.id.gp_cagetories, 6);
    sViewsWithIds.put(R.id.tv_renew_label, 7);
    sViewsWithIds.put(R.id.tv_renew_time, 8);
    sViewsWithIds.put(R.id.v_start_time, 9);
    sViewsWithIds.put(R.id.tv_start_time, 10);
    sViewsWithIds.put(R.id.ll_freq, 11);
    sViewsWithIds.put(R.id.tv_freq_1, 12);
    sViewsWithIds.put(R.id.tv_freq_tag_1, 13);
    sViewsWithIds.put(R.id.tv_freq_2, 14);
    sViewsWithIds.put(R.id.tv_freq_tag_2, 15);
    sViewsWithIds.put(R.id.tv_freq_3, 16);
    sViewsWithIds.put(R.id.tv_freq_tag_3, 17);
    sViewsWithIds.put(R.id.tv_freq_4, 18);
    sViewsWithIds.put(R.id.tv_freq_tag_4, 19);
    sViewsWithIds.put(R.id.tv_done, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public PopPremiumSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private PopPremiumSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observable local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root after the tag on mboundView0 has been cleared, so the view
    // leads back to this binding.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to the single
    // flag in use and scheduling the first pass.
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
    // Reports true for any id and keeps nothing, since the layout declares no variables.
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
