/*
 * Builds the concrete binding for the loan money screen. The constructor has mapBindings walk the
 * inflated tree into a 31-slot array and casts each slot to its widget type. It passes the views
 * by position to HomeActivityLoanMoneyBinding and keeps the root FrameLayout for itself. One dirty
 * flag, guarded by the object lock, drives rebinding: invalidateAll sets it and requests a rebind,
 * executeBindings takes and clears it, and hasPendingBindings reports it. No variables or
 * observable fields are bound.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeActivityLoanMoneyBindingImpl extends HomeActivityLoanMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 30 index the bindings array, and slot 0 is the root. Adding a view means a
        // new slot here, a larger count passed to mapBindings and a matching cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evmerex.home.R.id.v_top, 1);
        sViewsWithIds.put(com.evmerex.home.R.id.loan_nestedscrollview, 2);
        sViewsWithIds.put(com.evmerex.home.R.id.loanmoney_top_img, 3);
        sViewsWithIds.put(com.evmerex.home.R.id.loanmoney_hint1, 4);
        sViewsWithIds.put(com.evmerex.home.R.id.loanmoney_hint2, 5);
        sViewsWithIds.put(com.evmerex.home.R.id.loan_money_activity_bg, 6);
        sViewsWithIds.put(com.evmerex.home.R.id.loan_money_percent, 7);
        sViewsWithIds.put(com.evmerex.home.R.id.loan_money_much, 8);
        sViewsWithIds.put(com.evmerex.home.R.id.loan_money_time, 9);
        sViewsWithIds.put(com.evmerex.home.R.id.loan_money_server, 10);
        sViewsWithIds.put(com.evmerex.home.R.id.car_info_bg, 11);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_car_name, 12);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_car_price, 13);
        sViewsWithIds.put(com.evmerex.home.R.id.down_payment_bg, 14);
        sViewsWithIds.put(com.evmerex.home.R.id.down_payment_title, 15);
        sViewsWithIds.put(com.evmerex.home.R.id.down_payment_money_num, 16);
        sViewsWithIds.put(com.evmerex.home.R.id.down_payment_money, 17);
        sViewsWithIds.put(com.evmerex.home.R.id.recyclerView, 18);
        sViewsWithIds.put(com.evmerex.home.R.id.contact_bg, 19);
        sViewsWithIds.put(com.evmerex.home.R.id.contact_hint, 20);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_contact_name_hint, 21);
        sViewsWithIds.put(com.evmerex.home.R.id.edt_contact_name, 22);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_contact_phone_hint, 23);
        sViewsWithIds.put(com.evmerex.home.R.id.edt_contact_phone, 24);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_contact_email_hint, 25);
        sViewsWithIds.put(com.evmerex.home.R.id.edt_contact_email, 26);
        sViewsWithIds.put(com.evmerex.home.R.id.submit_info, 27);
        sViewsWithIds.put(com.evmerex.home.R.id.top_framelayout, 28);
        sViewsWithIds.put(com.evmerex.home.R.id.tvBack, 29);
        sViewsWithIds.put(com.evmerex.home.R.id.imgShare, 30);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeActivityLoanMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root at 0 plus the 30 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HomeActivityLoanMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter order, not slot order. For example, slot
        // 22 (edt_contact_name) is the ninth view argument, contactNameEdit. Slot 17
        // (down_payment_money) becomes downPaymentMoney while slot 16 becomes downPaymentMoneyNum,
        // and slot 1 (v_top) is the last argument, vTop.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[1]
            );
        // The root FrameLayout in slot 0 is not a superclass field. It is kept here and its tag
        // cleared before setRootTag links this binding to the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so a rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind. The field's initial all-ones value is
                // replaced by one bit.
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
        // Nothing is stored, and every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flag under the lock. With no expressions after it, a rebind
            // only resets the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable change arrives, and false requests no
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
