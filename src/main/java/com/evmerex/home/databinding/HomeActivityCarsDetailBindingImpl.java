/*
 * Fills the parent's view fields from an existing view tree. A static table maps each view id to a
 * slot, mapBindings walks the root into a 55-slot array, and the private constructor casts every
 * slot to the type the parent expects and passes them in the parent's parameter order. Nothing is
 * included, stored or observed, so binding state reduces to one dirty-flag word. invalidateAll
 * sets that word and requests a rebind, hasPendingBindings reads it, and executeBindings clears
 * it, each under a lock on this object.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmerex.home.R;

public class HomeActivityCarsDetailBindingImpl extends HomeActivityCarsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, valued by slot index in the array mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        // Each id gets its own slot from 1 to 54; slot 0 is not in the table and the constructor
        // reads it as the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evmerex.home.R.id.coordinator, 1);
        sViewsWithIds.put(com.evmerex.home.R.id.appbar, 2);
        sViewsWithIds.put(com.evmerex.home.R.id.ll_root, 3);
        sViewsWithIds.put(com.evmerex.home.R.id.banner, 4);
        sViewsWithIds.put(com.evmerex.home.R.id.iv_default, 5);
        sViewsWithIds.put(com.evmerex.home.R.id.car_id, 6);
        sViewsWithIds.put(com.evmerex.home.R.id.premium_icon, 7);
        sViewsWithIds.put(com.evmerex.home.R.id.car45_icon, 8);
        sViewsWithIds.put(com.evmerex.home.R.id.num_tv, 9);
        sViewsWithIds.put(com.evmerex.home.R.id.verify_iv, 10);
        sViewsWithIds.put(com.evmerex.home.R.id.title_layout, 11);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_title, 12);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_price, 13);
        // This id's slot, 14, reaches the parent as a TextView in field J.
        sViewsWithIds.put(com.evmerex.home.R.id.rejected_view, 14);
        sViewsWithIds.put(com.evmerex.home.R.id.ll_phone_call, 15);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_phone_call, 16);
        sViewsWithIds.put(com.evmerex.home.R.id.loan_layout, 17);
        sViewsWithIds.put(com.evmerex.home.R.id.ins_tv, 18);
        sViewsWithIds.put(com.evmerex.home.R.id.down_tv, 19);
        sViewsWithIds.put(com.evmerex.home.R.id.down_price, 20);
        sViewsWithIds.put(com.evmerex.home.R.id.month_tv, 21);
        sViewsWithIds.put(com.evmerex.home.R.id.month_price, 22);
        sViewsWithIds.put(com.evmerex.home.R.id.ll_ad_ope, 23);
        sViewsWithIds.put(com.evmerex.home.R.id.cb_ad_ope, 24);
        sViewsWithIds.put(com.evmerex.home.R.id.ll_people_also_viewd, 25);
        sViewsWithIds.put(com.evmerex.home.R.id.tip, 26);
        sViewsWithIds.put(com.evmerex.home.R.id.rv_also_viewed, 27);
        sViewsWithIds.put(com.evmerex.home.R.id.ll_ad_banner, 28);
        sViewsWithIds.put(com.evmerex.home.R.id.ad_template_banner, 29);
        sViewsWithIds.put(com.evmerex.home.R.id.tab_top_view, 30);
        sViewsWithIds.put(com.evmerex.home.R.id.tab_layout, 31);
        sViewsWithIds.put(com.evmerex.home.R.id.car_detail, 32);
        sViewsWithIds.put(com.evmerex.home.R.id.car_photo, 33);
        sViewsWithIds.put(com.evmerex.home.R.id.car_seller, 34);
        sViewsWithIds.put(com.evmerex.home.R.id.car_recommend, 35);
        sViewsWithIds.put(com.evmerex.home.R.id.cursor_view, 36);
        sViewsWithIds.put(com.evmerex.home.R.id.recycler_layout, 37);
        sViewsWithIds.put(com.evmerex.home.R.id.recyclerView, 38);
        sViewsWithIds.put(com.evmerex.home.R.id.top_view, 39);
        sViewsWithIds.put(com.evmerex.home.R.id.top_view1, 40);
        sViewsWithIds.put(com.evmerex.home.R.id.iv_cache, 41);
        sViewsWithIds.put(com.evmerex.home.R.id.layout_chat, 42);
        sViewsWithIds.put(com.evmerex.home.R.id.tvWhatsApp, 43);
        sViewsWithIds.put(com.evmerex.home.R.id.tvChatBottom, 44);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_call, 45);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_phone, 46);
        sViewsWithIds.put(com.evmerex.home.R.id.layout_manage, 47);
        sViewsWithIds.put(com.evmerex.home.R.id.tool_layout, 48);
        sViewsWithIds.put(com.evmerex.home.R.id.fl_back, 49);
        sViewsWithIds.put(com.evmerex.home.R.id.topChatFL, 50);
        sViewsWithIds.put(com.evmerex.home.R.id.topChatImg, 51);
        sViewsWithIds.put(com.evmerex.home.R.id.tvMsgUnread, 52);
        sViewsWithIds.put(com.evmerex.home.R.id.iv_love, 53);
        sViewsWithIds.put(com.evmerex.home.R.id.iv_share, 54);
    }

    public HomeActivityCarsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is one more than the highest slot in the table, so the array covers slots 0 to 54.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private HomeActivityCarsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument is slot 29, which the table gives to R.id.ad_template_banner; it is cast to
        // TemplateView and stored as a. The eleventh argument is slot 0, stored as k. The 0 before
        // them is the observable-field count, consistent with onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[29]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.evmerex.base.widget.convenientbanner.ConvenientBanner) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (com.evmerex.base.widget.convenientbanner.ConvenientBanner) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[42]
            , (com.evmerex.home.view.DetailManageLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[28]
            , (com.evmerex.base.widget.card.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (com.evmerex.base.widget.OlistRoundTextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[10]
            );
        // Only the root's tag is reset; k holds slot 0.
        this.k.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Runs after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones initial value with 1; any nonzero value counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending exactly when the flag is nonzero; there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id and value yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag in one locked step, so an invalidateAll made during this call
        // sets it again for the next pass. No view is updated, since nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
