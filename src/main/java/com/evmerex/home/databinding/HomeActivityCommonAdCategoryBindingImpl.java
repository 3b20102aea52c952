/*
 * Builds the concrete binding for the ad-category layout. A static table maps each view id to a
 * slot in a 19-entry array, mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot into the parent's fields. An included network-error layout and a
 * view stub carry their own bindings, so invalidation, pending checks, lifecycle ownership and
 * execution are forwarded to them. One dirty-flag word, guarded by the instance lock, records
 * whether a rebind is owed; no variables or observable fields feed it.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.databinding.LayoutNetworkErrorBinding;
import com.evmerex.home.R;

public class HomeActivityCommonAdCategoryBindingImpl extends HomeActivityCommonAdCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and the include entry places layout_network_error's binding in slot 1,
    // leaving slots 2 to 18 for the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
            new String[] {"layout_network_error"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.layout_network_error});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its array slot; for example adlistBanner goes to slot 9, which the
    // constructor casts to ConvenientBanner and passes as b, so slots here and casts below must
    // change together.
    sViewsWithIds.put(R.id.top_bg, 2);
    sViewsWithIds.put(R.id.commonCategoryCoordinator, 3);
    sViewsWithIds.put(R.id.commonCategoryAppbar, 4);
    sViewsWithIds.put(R.id.viewTop, 5);
    sViewsWithIds.put(R.id.scrollLL, 6);
    sViewsWithIds.put(R.id.categoryRv, 7);
    sViewsWithIds.put(R.id.categoryCardView, 8);
    sViewsWithIds.put(R.id.adlistBanner, 9);
    sViewsWithIds.put(R.id.hotRv, 10);
    sViewsWithIds.put(R.id.serviceViewStub, 11);
    sViewsWithIds.put(R.id.category_viewline, 12);
    sViewsWithIds.put(R.id.tab_layout, 13);
    sViewsWithIds.put(R.id.addSelect, 14);
    sViewsWithIds.put(R.id.recycler_layout, 15);
    sViewsWithIds.put(R.id.viewPager, 16);
    sViewsWithIds.put(R.id.title_layout, 17);
    sViewsWithIds.put(R.id.iv_post_ad, 18);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final LayoutNetworkErrorBinding networkErrorBinding;

  public HomeActivityCommonAdCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private HomeActivityCommonAdCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[14]
        , (com.evmerex.base.widget.convenientbanner.ConvenientBanner) bindings[9]
        , (com.evmerex.base.widget.card.CardView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[12]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ImageView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[6]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
        , (com.evmerex.base.widget.xtablayout.XTabLayout) bindings[13]
        , (com.evmerex.home.ui.common.common_list.CommonCategoryTitleView) bindings[17]
        , (android.view.View) bindings[2]
        , (com.evmerex.base.widget.NoScrollViewPager) bindings[16]
        , (android.view.View) bindings[5]
        );
    this.h.setTag(null);
    this.networkErrorBinding = (com.evmerex.base.databinding.LayoutNetworkErrorBinding) bindings[1];
    // Registers the included binding as a child of this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.networkErrorBinding);
    this.m.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    networkErrorBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flag is clear.
    if (networkErrorBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    networkErrorBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id without storing anything, so every call reports success.
      return true;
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
      // Reading and clearing in one locked step keeps a concurrent invalidateAll from setting the
      // bit between the read and the reset.
      mDirtyFlags = 0;
    }
    executeBindingsOn(networkErrorBinding);
    // The stub's binding exists only once the stub has been inflated; before that there is nothing
    // to execute.
    if (m.getBinding() != null) {
      executeBindingsOn(m.getBinding());
    }
  }
}
