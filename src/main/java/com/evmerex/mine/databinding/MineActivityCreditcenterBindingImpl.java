/*
 * Builds the credit-center binding, which holds the root LinearLayout, an included title layout
 * and 47 views located by id. mapBindings fills a 49-slot array using the id table below. The
 * private constructor casts each slot to the type the parent expects and passes them in the
 * parent's parameter order. There are no variables or observed fields, so invalidation, pending
 * checks, lifecycle changes and each binding pass reduce to a single dirty bit plus forwarding to
 * the included title binding. Changing the layout means keeping the table, the slot count and the
 * argument list consistent.
 */
package com.evmerex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityCreditcenterBindingImpl extends MineActivityCreditcenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 slots: 0 is the root, 1 is the include, and 2 to 48 hold the 47 id-mapped views; this
        // count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_line1, 2);
        // credit_center_img in slot 3 is later cast to CircleImageView.
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_img, 3);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_title, 4);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_time, 5);
        // credit_level_view in slot 6 is cast to CreditLevelView, and credit_value_cl in slot 7 to
        // ConstraintLayout, so those layout elements must have exactly those types.
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_level_view, 6);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_value_cl, 7);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_value, 8);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_certification, 9);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_business, 10);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_certification_tv, 11);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_business_tv, 12);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_service, 13);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_report, 14);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_service_tv, 15);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_report_tv, 16);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_line2, 17);
        // tv_share_text in slot 18 is the last constructor argument, even though its slot falls in
        // the middle of the table.
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_share_text, 18);
        sViewsWithIds.put(com.evmerex.mine.R.id.share_line, 19);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_phone, 20);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_email, 21);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_facebook, 22);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_google, 23);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_line3, 24);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_chat_text, 25);
        sViewsWithIds.put(com.evmerex.mine.R.id.chat_line, 26);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_shop_tv, 27);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_shop_tv1, 28);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_average_tv, 29);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_average_tv1, 30);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_response_time, 31);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_response_time_tv, 32);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_response_more, 33);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_response_more_tv, 34);
        sViewsWithIds.put(com.evmerex.mine.R.id.chat_line1, 35);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_response_rate, 36);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_response_rate_tv, 37);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_response_equal, 38);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_response_equal_tv, 39);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_line4, 40);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_report_text, 41);
        sViewsWithIds.put(com.evmerex.mine.R.id.share_line2, 42);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_center_reports, 43);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_confirmed, 44);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_time, 45);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_level_count, 46);
        sViewsWithIds.put(com.evmerex.mine.R.id.credit_level_info, 47);
        // mine_certification_tv is also mapped by the certification binding (slot 16 there); each
        // class keeps its own table, so the shared id resolves within each layout separately.
        sViewsWithIds.put(com.evmerex.mine.R.id.mine_certification_tv, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // includes
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding mboundView1;

    public MineActivityCreditcenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places each view whose id appears in the table
        // into its slot, with the root and the include filling slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private MineActivityCreditcenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots: bindings[26] (chat_line) comes
        // first, then bindings[35] (chat_line1). Every slot from 2 to 48 appears exactly once. A
        // view whose layout type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.evmerex.base.widget.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (com.evmerex.base.widget.CreditLevelView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.evmerex.base.widget.CertificationLevelView) bindings[48]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 1 holds the include's binding object, not a View, which is why it is kept
        // separately from the views passed to the parent.
        this.mboundView1 = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        // Makes this binding the container of the include, so the include's rebind requests are
        // handled through this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout, and setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so the include's first bindings run without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has nothing of its own to track; any
                // nonzero value marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full refresh reaches the title layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the include is dirty.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include, so both bindings observe under one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is ever registered, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so a concurrent invalidateAll either
            // lands before the read or leaves the flag set for the next pass.
            mDirtyFlags = 0;
        }
        // The include is the only thing this pass updates.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
