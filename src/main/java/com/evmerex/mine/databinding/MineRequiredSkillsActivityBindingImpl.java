/*
 * Concrete binding for the required skills screen. The static tables tell mapBindings where each
 * view and the included title bar go in a 6-slot array; the private constructor casts those slots
 * into the parent's fields and keeps the title binding. Invalidation, pending checks and lifecycle
 * owner changes are forwarded to that title binding, and a rebind clears the local flag and then
 * runs the title binding.
 */
package com.evmerex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class MineRequiredSkillsActivityBindingImpl extends MineRequiredSkillsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included title bar and slots 2 to 5 the views listed
        // below, 6 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"activity_title_includeback"}, new int[] {1}, new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        sViewsWithIds = new SparseIntArray();
        // sv_select goes to slot 2, so the constructor passes bindings[2] as svSelect;
        // tag_flow_layout_select (3) and tag_flow_layout_default (4) are swapped relative to the
        // parent's parameter order, which is why the casts pass bindings[4] before bindings[3].
        sViewsWithIds.put(com.evmerex.mine.R.id.sv_select, 2);
        sViewsWithIds.put(com.evmerex.mine.R.id.tag_flow_layout_select, 3);
        sViewsWithIds.put(com.evmerex.mine.R.id.tag_flow_layout_default, 4);
        sViewsWithIds.put(com.evmerex.mine.R.id.btn_save, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // include
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding includedTitle;

    // pending rebind flags
    private long mDirtyFlags = -1L;

    public MineRequiredSkillsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 here must equal the slot count above, or mapBindings would fill an array of
        // the wrong length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MineRequiredSkillsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (com.evmerex.base.widget.flowlayout.TagFlowLayout) bindings[4]
            , (com.evmerex.base.widget.flowlayout.TagFlowLayout) bindings[3]
            );
        this.includedTitle = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        // Registered as contained so the include is rebound as part of this binding.
        setContainedBinding(this.includedTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then stores this binding on root for
        // later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Resets the initial -1L flags to the single pending bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include tracks its own dirty state, so invalidating only this binding would leave
        // the title bar stale.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either the local flag is set or the included title still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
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
        // Keeps the title binding on the same lifecycle owner as this binding.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved in the constructor, so there are no field changes to
        // react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps a concurrent invalidateAll from being
        // cleared without a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions, so forwarding to the include is all a rebind does.
        executeBindingsOn(includedTitle);
    }
}
