/*
 * Concrete binding for the second posting step. It locates all thirty slots of the layout in one
 * pass, passes 28 of them to the parent's fields, and rebinds only the layout's single include.
 * Unlike the other two screens, the include sits directly in the root, so slot 0 is both the root
 * and the include's parent. mDirtyFlags holds one bit, 0x1, meaning rebind everything. That bit is
 * set by invalidateAll and cleared by executeBindings, both under synchronized(this). The include
 * keeps its own flags and is checked and invalidated alongside.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmerex.home.R;

public class HomeActivityPostSecondStepBindingImpl extends HomeActivityPostSecondStepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 is the root, 1 is the include's binding, and 2 to 29 are views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The include's parent is slot 0, the root, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback_includeclose"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback_includeclose});
        // Each id gets exactly one slot. For example, R.id.v_price goes to slot 9, which the
        // constructor casts to PostPriceView as vPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.photo_layout, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.tv_min_count, 5);
        sViewsWithIds.put(R.id.top_line, 6);
        sViewsWithIds.put(R.id.layout_required, 7);
        sViewsWithIds.put(R.id.ll_required, 8);
        sViewsWithIds.put(R.id.v_price, 9);
        sViewsWithIds.put(R.id.layout_optional, 10);
        sViewsWithIds.put(R.id.v_option, 11);
        sViewsWithIds.put(R.id.tv_optional_notice, 12);
        sViewsWithIds.put(R.id.ll_optional, 13);
        sViewsWithIds.put(R.id.layout_description, 14);
        sViewsWithIds.put(R.id.line_description, 15);
        sViewsWithIds.put(R.id.fl_description, 16);
        // Slot 17 is cast to TagFlowLayout and becomes tagFlowLayout.
        sViewsWithIds.put(R.id.description, 17);
        sViewsWithIds.put(R.id.et_description, 18);
        sViewsWithIds.put(R.id.layout_region, 19);
        sViewsWithIds.put(R.id.v_region, 20);
        sViewsWithIds.put(R.id.v_address, 21);
        sViewsWithIds.put(R.id.layout_user, 22);
        sViewsWithIds.put(R.id.v_name, 23);
        sViewsWithIds.put(R.id.v_email, 24);
        sViewsWithIds.put(R.id.v_phone, 25);
        sViewsWithIds.put(R.id.v_whatsapp, 26);
        sViewsWithIds.put(R.id.setPremiumCb, 27);
        sViewsWithIds.put(R.id.layout_post, 28);
        // Slot 29 becomes tvPost.
        sViewsWithIds.put(R.id.post, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackIncludecloseBinding mboundView1;

    public HomeActivityPostSecondStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree under root fills the 30-element array from both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HomeActivityPostSecondStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Arguments follow the parent's parameter order, so slot
        // numbers jump around: slot 17 comes first, then 18, 16 and 14.
        super(bindingComponent, root, 0
            , (com.evmerex.base.widget.flowlayout.TagFlowLayout) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.CheckBox) bindings[27]
            , (android.view.View) bindings[6]
            , (com.evmerex.home.ui.post_new.second_step.PostSecondTopView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (com.evmerex.base.widget.post.PostInputMultipleViewHorizonal) bindings[21]
            , (com.evmerex.base.widget.post.PostInputSingleView) bindings[24]
            , (com.evmerex.base.widget.post.PostInputSingleView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (com.evmerex.base.widget.post.PostInputSingleView) bindings[25]
            , (com.evmerex.base.widget.post.PostPriceView) bindings[9]
            , (com.evmerex.base.widget.post.PostSelectView) bindings[20]
            , (com.evmerex.base.widget.post.PostInputMultipleViewHorizonal) bindings[26]
            );
        // Only the root and the include are kept here; every other slot has already gone to the
        // parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evmerex.base.databinding.ActivityTitleIncludebackIncludecloseBinding) bindings[1];
        // Registers the include as contained, so its rebind requests route through this binding.
        setContainedBinding(this.mboundView1);
        // Associates this binding with root so it can later be fetched from that view.
        setRootTag(root);
        // Requests the first bind for both this binding and the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        // The include's own dirty state is separate, so it is invalidated too.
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
        // A rebind pending inside the include also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps nothing, and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields nothing can match, so false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a later invalidateAll sets the bit again and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the include is the whole bind; the snapshot above selects nothing else.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
