/*
 * Turns the inflated ft_base_list tree into the fields of FtBaseListBinding and keeps the three
 * included state layouts in step with it. The constructor maps the views into a five-slot array,
 * passes the slots to the parent constructor, then forces a full invalidation. mDirtyFlags is
 * guarded by synchronized(this): change callbacks and invalidateAll set bits in it,
 * hasPendingBindings reads it, and executeBindings clears it before running the included bindings.
 */
package com.evmerex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.base.R;
import com.evmerex.base.Constants;

public class FtBaseListBindingImpl extends FtBaseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains the three includes, which land in slots 1, 2 and 3 in array
        // order. The array size of 5 leaves slot 4 for the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "layout_loading", "layout_network_error"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_empty,
                R.layout.layout_loading,
                R.layout.layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // bits 0x1/0x2/0x4: included empty/loading/error layouts changed; 0x8: full rebind
    private long mDirtyFlags = -1L;
    public FtBaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FtBaseListBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 3 is the count of observed local fields and matches the cases 0 to 2 in
        // onFieldChange. The casts follow the static slots, so bindings[3] is the network-error
        // include and bindings[2] is the loading include.
        super(bindingComponent, root, 3
            , (com.evmerex.base.databinding.LayoutEmptyBinding) bindings[1]
            , (com.evmerex.base.databinding.LayoutNetworkErrorBinding) bindings[3]
            , (com.evmerex.base.databinding.LayoutLoadingBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root; setRootTag then stores
        // this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, because executeBindingsOn does work only for a child that
        // has pending bindings.
        empty.invalidateAll();
        loading.invalidateAll();
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1; otherwise each include is asked in
            // turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include keeps its own owner, so each must receive it for its observers to follow
        // the same lifecycle.
        empty.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0 is empty, 1 is loading and 2 is network error.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((com.evmerex.base.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLoading((com.evmerex.base.databinding.LayoutLoadingBinding) object, fieldId);
            case 2 :
                return onChangeIncludeError((com.evmerex.base.databinding.LayoutNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.evmerex.base.databinding.LayoutEmptyBinding IncludeEmpty, int fieldId) {
        // Only the field id equal to Constants.ZERO marks the include dirty; returning true makes
        // the caller schedule a rebind.
        if (fieldId == Constants.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoading(com.evmerex.base.databinding.LayoutLoadingBinding IncludeLoading, int fieldId) {
        if (fieldId == Constants.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeError(com.evmerex.base.databinding.LayoutNetworkErrorBinding IncludeError, int fieldId) {
        if (fieldId == Constants.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending work inside this pass, in the order empty, loading, network
        // error.
        executeBindingsOn(empty);
        executeBindingsOn(loading);
        executeBindingsOn(networkError);
    }
}
