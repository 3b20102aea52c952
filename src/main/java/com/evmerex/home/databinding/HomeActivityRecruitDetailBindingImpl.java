/*
 * Binds the recruit detail layout without includes or variables. The public constructor has
 * mapBindings fill a 23-slot array, slot 0 being the root ConstraintLayout and slots 1 to 22 the
 * views looked up by id. The private constructor casts those slots into the superclass fields. The
 * binding cycle is reduced to a single dirty flag guarded by synchronized(this), set by
 * invalidateAll and zeroed by executeBindings, with no view updates and no child binding to
 * forward to.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evmerex.home.R;

public class HomeActivityRecruitDetailBindingImpl extends HomeActivityRecruitDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so there is no nested binding to forward to and no lifecycle
        // owner override.
        sIncludes = null;
        // Twenty-two ids map to slots 1 through 22; with the root at slot 0 that gives the 23
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.banner_layout, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.recruit_header, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.top_layout, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_cache, 9);
        sViewsWithIds.put(R.id.topChatFL, 10);
        sViewsWithIds.put(R.id.tv_unread, 11);
        sViewsWithIds.put(R.id.iv_love, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.reject_reason, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.tvWhatsApp, 16);
        sViewsWithIds.put(R.id.tv_chat, 17);
        sViewsWithIds.put(R.id.tv_apply, 18);
        sViewsWithIds.put(R.id.self_bottom_layout, 19);
        sViewsWithIds.put(R.id.tv_status, 20);
        sViewsWithIds.put(R.id.tv_edit, 21);
        sViewsWithIds.put(R.id.tv_close, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeActivityRecruitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must cover the highest slot index, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeActivityRecruitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the alphabetical superclass parameter order, so slot 1 (app_bar) is read
        // first, then 3, 2, 15 and so on, not in ascending slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.evmerex.base.widget.convenientbanner.ConvenientBanner) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.evmerex.home.ui.job.recruit_detail.RecruitHeaderView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.evmerex.base.widget.xtablayout.XTabLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.evmerex.base.widget.OlistRoundTextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only flag 0x1 and schedules a rebind; there is no included binding to invalidate here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending work depends only on this binding's own flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is reported as set since the layout declares no variables; the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Zeroes the flags under the lock so hasPendingBindings reports false afterwards; no views are
     * touched.
     */
    @Override
    protected void executeBindings() {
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
