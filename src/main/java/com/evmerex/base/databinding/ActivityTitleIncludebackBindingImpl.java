/*
 * Concrete binding for activity_title_includeback. Its constructor accepts an array of root views,
 * so the layout may produce several top-level views. It maps the views into a six-slot array and
 * passes roots[0] as the binding root. It keeps a dirty-flag word under the instance lock to
 * report and clear pending rebinds, and with no variables a pass only resets the flags.
 */
package com.evmerex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;

public class ActivityTitleIncludebackBindingImpl extends ActivityTitleIncludebackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only three ids have entries, in slots 3 to 5. Slots 0 to 2 (rootView, frameTitleBack and
        // vDivider) are filled from the views' tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBackTv, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.rightTV, 5);
    }

    public ActivityTitleIncludebackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The six slots are three tagged views plus titleBackTv, toolbar_title and rightTV, and
        // each root in roots is searched.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTitleIncludebackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, so roots must not be empty. For example, R.id.rightTV
        // maps to slot 5, which is cast to OlistRoundTextView and passed as rightTv.
        super(bindingComponent, roots[0], 0
                , (com.evmerex.base.widget.OlistRoundTextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[0]
        );
        // Removes the tags used to find these views once the references are stored.
        this.vDivider.setTag(null);
        this.frameTitleBack.setTag(null);
        this.rootView.setTag(null);
        // Records this binding on every root in the array, not only on roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the one pending pass, and the lock keeps it consistent with
            // hasPendingBindings.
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
            // Clearing under the lock means a later invalidateAll schedules a fresh pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
