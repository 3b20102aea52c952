/*
 * Binds the views of mine_activity_verification into the fields of MineActivityVerificationBinding
 * and relays lifecycle, invalidation and pending checks to the included title bar binding. The
 * static tables describe nine slots. The public constructor fills them through mapBindings, and
 * the private constructor casts them into fields. Since no variables or observable fields are
 * declared, a rebind consists of clearing the dirty flags and executing the title binding.
 */
package com.evmerex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityVerificationBindingImpl extends MineActivityVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root LinearLayout, 1 is the included title layout, and 2
        // to 8 are the id-bearing views. setIncludes(0, ...) says the include lives inside slot 0
        // and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.tv_notice lands in slot 2, which becomes tvNotice, and R.id.back lands
        // in slot 8, which becomes back.
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_notice, 2);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_name, 3);
        sViewsWithIds.put(com.evmerex.mine.R.id.codeinput, 4);
        sViewsWithIds.put(com.evmerex.mine.R.id.countdown, 5);
        sViewsWithIds.put(com.evmerex.mine.R.id.next, 6);
        sViewsWithIds.put(com.evmerex.mine.R.id.repeat, 7);
        sViewsWithIds.put(com.evmerex.mine.R.id.back, 8);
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
                // 1L is a non-zero marker meaning a rebind is due; no finer bits are used.
                mDirtyFlags = 1L;
        }
        // Cascades the invalidation so the title bar rebinds in the same pass.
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
        // Returns true as soon as the title binding still has work, even when this binding's own
        // flags are clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored; the result is true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MineActivityVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds all nine slots in one walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass order: back (slot 8) first, tvNotice (slot 2) last; 0 means
        // no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.evmerex.base.widget.verification.VerificationCodeInput) bindings[4]
            , (cn.iwgang.countdownview.CountdownView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.titleBinding = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        // The title binding becomes a child of this one, so the base class can run it alongside
        // this binding.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root view; setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after titleBinding is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one synchronized block keeps a parallel
            // invalidateAll from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
