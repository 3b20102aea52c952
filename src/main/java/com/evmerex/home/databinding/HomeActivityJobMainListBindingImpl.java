/*
 * Binds the job main list screen layout to typed view references and tracks one dirty flag. The
 * constructor has mapBindings collect the root and 23 id-tagged views into a 24-slot array. It
 * casts each slot to its widget type and passes the views to the superclass in a fixed order, then
 * marks itself dirty. invalidateAll sets the flag and requests a rebind, executeBindings takes and
 * clears it, and hasPendingBindings reports it in between. No variables or observable fields are
 * bound, so a rebind only clears the flag.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeActivityJobMainListBindingImpl extends HomeActivityJobMainListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array built by mapBindings. Slot 0 is kept for the root,
        // so these ids take slots 1 to 23, and each number must match a bindings[] index read in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evmerex.home.R.id.coordinator, 1);
        sViewsWithIds.put(com.evmerex.home.R.id.appbar, 2);
        sViewsWithIds.put(com.evmerex.home.R.id.top_bg, 3);
        sViewsWithIds.put(com.evmerex.home.R.id.top_layout, 4);
        sViewsWithIds.put(com.evmerex.home.R.id.quick_layout, 5);
        sViewsWithIds.put(com.evmerex.home.R.id.full_time, 6);
        sViewsWithIds.put(com.evmerex.home.R.id.part_time, 7);
        sViewsWithIds.put(com.evmerex.home.R.id.vid_cam, 8);
        sViewsWithIds.put(com.evmerex.home.R.id.more_tv, 9);
        sViewsWithIds.put(com.evmerex.home.R.id.banner_text, 10);
        sViewsWithIds.put(com.evmerex.home.R.id.banner_card_view, 11);
        sViewsWithIds.put(com.evmerex.home.R.id.banner_view, 12);
        sViewsWithIds.put(com.evmerex.home.R.id.stop_layout, 13);
        sViewsWithIds.put(com.evmerex.home.R.id.add_icon, 14);
        sViewsWithIds.put(com.evmerex.home.R.id.tab_layout, 15);
        sViewsWithIds.put(com.evmerex.home.R.id.recycler_layout, 16);
        sViewsWithIds.put(com.evmerex.home.R.id.vp_list, 17);
        sViewsWithIds.put(com.evmerex.home.R.id.title_layout, 18);
        sViewsWithIds.put(com.evmerex.home.R.id.hire_layout, 19);
        sViewsWithIds.put(com.evmerex.home.R.id.hire_tv, 20);
        sViewsWithIds.put(com.evmerex.home.R.id.iv_top, 21);
        sViewsWithIds.put(com.evmerex.home.R.id.iv_cache, 22);
        sViewsWithIds.put(com.evmerex.home.R.id.iv_post_ad, 23);
    }

    public HomeActivityJobMainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 covers the root at slot 0 plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HomeActivityJobMainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast slot must line up with the superclass parameter
        // order rather than slot order. For example, slot 1, from R.id.coordinator, goes in as the
        // CoordinatorLayout, and slot 0 is the root ConstraintLayout. The 0 before them means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.evmerex.base.widget.card.CardView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.evmerex.base.widget.convenientbanner.ConvenientBanner) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.evmerex.base.widget.xtablayout.XTabLayout) bindings[15]
            , (com.evmerex.home.ui.car.view.CarListTitleView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.evmerex.base.widget.NoScrollViewPager) bindings[17]
            );
        // The root's tag is cleared, and then setRootTag attaches this binding to the root view so
        // the binding can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled even though no variable was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial all-ones value with a single bit, and any nonzero
                // value means a rebind is pending. The lock pairs with the one in executeBindings.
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
        // No variables are kept: nothing is stored and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag under the lock. No expressions follow, so afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observable change reaches here, and
        // false requests no rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
