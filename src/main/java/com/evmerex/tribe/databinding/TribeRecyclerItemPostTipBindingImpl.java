/*
 * Data-binding class for a recycler item layout whose root is a RelativeLayout holding one
 * TextView, tvEmptyHint. It declares no bindable variables and observes no fields, so a rebind
 * only reads and clears the dirty flag.
 */
package com.evmerex.tribe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.tribe.R;

public class TribeRecyclerItemPostTipBindingImpl extends TribeRecyclerItemPostTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 of the bindings array is tvEmptyHint and index 0 is the root, which matches the
        // count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.tvEmptyHint, 1);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Every bit is set so the binding starts out dirty; invalidateAll then narrows the flags to
     * the single bit 0x1.
     */
    private long dirtyFlags = -1L;

    public TribeRecyclerItemPostTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TribeRecyclerItemPostTipBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; with no variables declared, nothing is
        // applied afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change is ever handled.
        return false;
    }
}
