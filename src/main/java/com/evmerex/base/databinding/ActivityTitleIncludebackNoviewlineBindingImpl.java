/*
 * Concrete binding for activity_title_includeback_noviewline that turns an array of root views
 * into four slots and hands them to the base constructor. Two views are found by id through
 * sViewsWithIds and two by tag, and their tags are cleared afterwards. A lock-guarded dirty-flag
 * word then records that one binding pass is pending until executeBindings clears it.
 */
package com.evmerex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;

public class ActivityTitleIncludebackNoviewlineBindingImpl extends ActivityTitleIncludebackNoviewlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The ids occupy slots 2 and 3. Slots 0 and 1 hold the tagged root view and the
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBackTv, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
    }

    public ActivityTitleIncludebackNoviewlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // For example, R.id.toolbar_title lands in slot 3 and becomes toolbarTitle. 4 is the slot
        // count.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTitleIncludebackNoviewlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, so the array must hold at least one view.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[0]
        );
        // Only the two views found by tag have their tags cleared.
        this.frameTitleBack.setTag(null);
        this.rootView.setTag(null);
        setRootTag(roots);
        // Queues the first pass after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still owed, and it reads false again only after
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the same lock as invalidateAll means no request is dropped between
            // the read and the clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
