/*
 * Binds a layout whose root holds one included title layout, which is kept as a child binding. The
 * static include table tells mapBindings to build that child into slot 1, and the constructor
 * registers it as contained. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child. The parent's own dirty flag only records that a pass
 * is due; no view is written directly here.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class HomeActivityAllCategory1BindingImpl extends HomeActivityAllCategory1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Allocates two slots: 0 for the root and 1 for the child. setIncludes(0, ...) places the
        // include inside the view at slot 0 and stores its binding at index 1, built from the base
        // module's activity_title_includeback layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding mboundView11;

    public HomeActivityAllCategory1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeActivityAllCategory1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The child must be assigned before invalidateAll runs below, because invalidateAll calls
        // into it. setContainedBinding makes this binding the child's container, so a rebind the
        // child requests is routed through this binding.
        this.mboundView11 = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        setContainedBinding(this.mboundView11);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child here lets one parent rebind refresh the included title too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, so callers need only ask
        // the parent.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle owner as its parent.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the child's pending bindings inside this pass, after the parent's flags have
        // been cleared.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
