/*
 * Concrete binding for the second post layout, which embeds the title-bar layout through an
 * include. The constructor fills 18 slots in one mapBindings pass. Slot 0 is the root
 * LinearLayout, kept privately, slot 1 is the included title binding, and slots 2 to 17 are views
 * found by id. Invalidation, pending checks, the lifecycle owner and execution are each forwarded
 * to the included binding, which keeps the two in step. Dirty flag 0x2 marks the whole layout and
 * 0x1 a change reported by the title binding.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBinding;
import com.evmerex.home.HomeConstants;
import com.evmerex.home.R;

public class HomeFragmentSecondPostBindingImpl extends HomeFragmentSecondPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is declared on slot 0, the root, and its binding is stored in slot 1. The
        // size 18 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback_noviewline"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback_noviewline});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_root, 2);
        sViewsWithIds.put(R.id.home_second, 3);
        sViewsWithIds.put(R.id.home_name, 4);
        sViewsWithIds.put(R.id.home_name_et, 5);
        sViewsWithIds.put(R.id.home_name_top, 6);
        sViewsWithIds.put(R.id.home_address, 7);
        sViewsWithIds.put(R.id.home_address_ll, 8);
        sViewsWithIds.put(R.id.home_address_province, 9);
        sViewsWithIds.put(R.id.home_address_city, 10);
        sViewsWithIds.put(R.id.home_address_et, 11);
        sViewsWithIds.put(R.id.home_address_et_top, 12);
        sViewsWithIds.put(R.id.home_photo, 13);
        sViewsWithIds.put(R.id.home_photo_rl, 14);
        sViewsWithIds.put(R.id.home_profile, 15);
        sViewsWithIds.put(R.id.home_profile_tt, 16);
        sViewsWithIds.put(R.id.home_second_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeFragmentSecondPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeFragmentSecondPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: entry 0 of the observed-field table is the title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ActivityTitleIncludebackNoviewlineBinding) bindings[1]
            );
        // The root is kept here rather than passed to the parent, because the parent has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-layout flag, which also drops any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, so both rerun on the next pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title binding counts as pending here, even when this binding's own
        // flags are zero.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variableId as accepted without storing the value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding, so the object is cast to its binding type.
                return onChangeResumeTitle((ActivityTitleIncludebackNoviewlineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResumeTitle(ActivityTitleIncludebackNoviewlineBinding ResumeTitle, int BR_) {
        // Only a field id equal to HomeConstants.DEFAULT_VALUE sets flag 0x1 and reports a change.
        // Any other id returns false and leaves the flags as they are.
        if (BR_ == HomeConstants.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Runs the title binding's pending work after this binding's lock is released. This
        // binding has no view updates of its own.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resumeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
