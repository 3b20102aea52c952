/*
 * Binds the layout for the training detail screen. The public constructor lets mapBindings collect
 * 22 view slots from the inflated tree. Slots 1 to 21 go to the base class fields, and slot 0, the
 * outer LinearLayout, is kept here. There are no variables and no observed fields, so mDirtyFlags
 * is the only state. invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it, each under the object's lock.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evmerex.home.R;

public class HomeActivityOtrainingDetailBindingImpl extends HomeActivityOtrainingDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is taken by the
    // outer view, so these slots start at 1, and the 22 passed below must be one more than the
    // highest slot, 21.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.videoLayout, 1);
    sViewsWithIds.put(R.id.videoContainer, 2);
    sViewsWithIds.put(R.id.videoPlayer, 3);
    sViewsWithIds.put(R.id.coverImage, 4);
    sViewsWithIds.put(R.id.headLayout, 5);
    sViewsWithIds.put(R.id.settingBar, 6);
    sViewsWithIds.put(R.id.settingLayout, 7);
    sViewsWithIds.put(R.id.statusText, 8);
    sViewsWithIds.put(R.id.editOptionLayout, 9);
    sViewsWithIds.put(R.id.deleteOptionLayout, 10);
    sViewsWithIds.put(R.id.rejectReasonLayout, 11);
    sViewsWithIds.put(R.id.rejectReasonText, 12);
    sViewsWithIds.put(R.id.titleText, 13);
    sViewsWithIds.put(R.id.priceText, 14);
    sViewsWithIds.put(R.id.userNameText, 15);
    sViewsWithIds.put(R.id.timeText, 16);
    sViewsWithIds.put(R.id.lineView, 17);
    sViewsWithIds.put(R.id.recyclerView, 18);
    sViewsWithIds.put(R.id.bottomLayout, 19);
    sViewsWithIds.put(R.id.tvMakecommentTriManager, 20);
    sViewsWithIds.put(R.id.keyboardBar, 21);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public HomeActivityOtrainingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once, and its slot array goes straight to the private
    // constructor so the final fields can be set from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private HomeActivityOtrainingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order: slot 4
    // (coverImage) comes first, then slot 21 (keyboardBar). Each cast must match the view found in
    // that slot, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard) bindings[21]
        , (com.opera.olist.video.OneBarVideoPlayerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.evmerex.base.widget.OlistRoundTextView) bindings[20]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The outer view's tag is cleared before setRootTag stores this binding on the root; if both
    // are the same view, doing it the other way round would wipe the binding tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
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
    // Returns true for any variableId and stores nothing.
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
    // The flags are read and cleared in one locked step, so an invalidateAll from another thread
    // cannot fall between the two. No view is updated here.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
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
