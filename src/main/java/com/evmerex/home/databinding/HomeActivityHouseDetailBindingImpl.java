/*
 * Connects the inflated house-detail layout to its typed view fields. The static table gives 22
 * view ids the slots 1 to 22 of a 23-entry array. mapBindings fills that array from the root view,
 * and the private constructor hands each slot to the superclass in that constructor's fixed
 * parameter order. The layout has no variables or observed fields, so the dirty flag only records
 * that a rebind was requested: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it. Every read and write of the flag happens under the instance lock.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmerex.home.R;

// auto binding HomeActivityHouseDetailBinding
public class HomeActivityHouseDetailBindingImpl extends HomeActivityHouseDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its index in the bindings array, and slot 0 stays reserved
        // for the root. For example, R.id.iv_love maps to 21, so bindings[21] is cast to an
        // ImageView and passed as the ninth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tab_layout1, 3);
        sViewsWithIds.put(R.id.iv_cache, 4);
        sViewsWithIds.put(R.id.bottom_bg, 5);
        sViewsWithIds.put(R.id.head_img, 6);
        sViewsWithIds.put(R.id.avatar_premium_circle, 7);
        sViewsWithIds.put(R.id.avatar_premium_icon, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.cardImg, 10);
        sViewsWithIds.put(R.id.tvWhatsApp, 11);
        sViewsWithIds.put(R.id.tvBottomChat, 12);
        sViewsWithIds.put(R.id.tvBottomPhone, 13);
        sViewsWithIds.put(R.id.layout_manage, 14);
        sViewsWithIds.put(R.id.top_view, 15);
        sViewsWithIds.put(R.id.tool_layout, 16);
        sViewsWithIds.put(R.id.fl_back, 17);
        sViewsWithIds.put(R.id.topChatFL, 18);
        sViewsWithIds.put(R.id.topChatImg, 19);
        sViewsWithIds.put(R.id.tvMsgUnread, 20);
        sViewsWithIds.put(R.id.iv_love, 21);
        sViewsWithIds.put(R.id.iv_share, 22);
    }

    public HomeActivityHouseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: root slot 0 plus the 22 mapped slots. A slot number at or above
        // this count would fall outside the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeActivityHouseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observed local fields, which is why
        // onFieldChange has nothing to handle. Each cast must match the view actually found at
        // that slot, or construction fails with ClassCastException; for example, slot 6 must be a
        // CircleImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (com.evmerex.base.widget.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.evmerex.home.view.DetailManageLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.evmerex.base.widget.xtablayout.XTabLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.evmerex.base.widget.OlistRoundTextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.e.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this layout uses; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it at once, so repeated
        // invalidations collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock, so an invalidateAll that arrives
            // after this point sets a fresh bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
