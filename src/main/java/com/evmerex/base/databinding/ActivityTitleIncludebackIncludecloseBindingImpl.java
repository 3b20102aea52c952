/*
 * Concrete binding for activity_title_includeback_includeclose that maps a view tree with one or
 * more roots into seven slots and stores them in the base fields. It follows a lock-guarded
 * dirty-flag cycle. The constructor sets one bit and requests a rebind, hasPendingBindings reports
 * the bit, and executeBindings clears it, with no variables to push into views.
 */
package com.evmerex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;

public class ActivityTitleIncludebackIncludecloseBindingImpl extends ActivityTitleIncludebackIncludecloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four ids are listed, in slots 3 to 6, and slots 0 to 2 come from tagged views. Adding a
        // view with an id means shifting these numbers, the slot count and the casts together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBackTv, 3);
        sViewsWithIds.put(R.id.titleCloseTv, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.rightTV, 6);
    }

    public ActivityTitleIncludebackIncludecloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count of 7 must cover the highest slot used, which is 6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTitleIncludebackIncludecloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // For example, titleCloseTv's id maps to slot 4, which is cast to TextView and passed
        // third. titleBackTv (slot 3) and toolbarTitle (slot 5) are TextViews too, so a mix-up
        // among them would not fail at the cast.
        super(bindingComponent, roots[0], 0
                , (com.evmerex.base.widget.OlistRoundTextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[0]
        );
        // Clears the tags of the three views that were found by tag.
        this.vDivider.setTag(null);
        this.frameTitleBack.setTag(null);
        this.rootView.setTag(null);
        setRootTag(roots);
        // Runs last so the first pass is queued only after every field is set.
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
            // Read and reset happen under the lock, so a flag set by a concurrent invalidateAll is
            // not lost between them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
