/*
 * Wires the views of mine_bind_opay_activity into MineBindOpayActivityBinding and forwards
 * lifecycle owner, invalidation and pending checks to the included title bar binding. The static
 * tables define eight slots. The public constructor fills them via mapBindings, and the private
 * constructor casts each slot into the superclass fields. Nothing is bound from variables or
 * observable fields, so executeBindings only resets the dirty flags and runs the title binding.
 */
package com.evmerex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineBindOpayActivityBindingImpl extends MineBindOpayActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root LinearLayout, 1 is the included title layout, and 2
        // to 7 are the id-bearing views. setIncludes(0, ...) puts the include inside slot 0 with
        // its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.btn_submit goes to slot 7, which the private constructor hands over as
        // submit; ids and field names differ, such as et_enter_account becoming enterAccount.
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_cash_count, 2);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_cash_detail, 3);
        sViewsWithIds.put(com.evmerex.mine.R.id.et_enter_account, 4);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_re_enter_title, 5);
        sViewsWithIds.put(com.evmerex.mine.R.id.et_re_enter_account, 6);
        sViewsWithIds.put(com.evmerex.mine.R.id.btn_submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding titleBinding;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value is all that marks a rebind as due.
                mDirtyFlags = 1L;
        }
        // Keeps the title bar's dirty state in step with this binding's.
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
        // Either this binding's flags or the title binding's pending work is enough to report
        // true.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MineBindOpayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapBindings walk over root fills all eight slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineBindOpayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order: submit (slot 7), then the two EditTexts (slots 4
        // and 6), then the three TextViews (slots 2, 3 and 5).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.titleBinding = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        // As a contained binding, the title bar takes part in the base class's lifecycle and
        // rebind handling.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings relied on; setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after titleBinding is assigned, because invalidateAll uses it before scheduling
        // the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock ensures an invalidateAll running concurrently is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
