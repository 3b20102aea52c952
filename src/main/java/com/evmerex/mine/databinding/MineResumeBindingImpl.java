/*
 * Concrete binding for the resume screen. It maps the tree into a 4-slot array, hands the tab
 * layout, view pager and included title binding to the parent, and reserves one observable slot
 * for the title. A change notice for that slot sets one dirty bit, invalidateAll sets another, and
 * a rebind clears both and runs the title binding.
 */
package com.evmerex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.base.R;

public class MineResumeBindingImpl extends MineResumeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included title bar, slot 2 position_tab and slot 3
        // position_vp, 4 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // R here refers to the base module, so this layout id is the base module's title bar
        // layout.
        sIncludes.setIncludes(0, new String[]{"activity_title_includeback"}, new int[]{1}, new int[]{R.layout.activity_title_includeback});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evmerex.mine.R.id.position_tab, 2);
        sViewsWithIds.put(com.evmerex.mine.R.id.position_vp, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public MineResumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 matches the slot count in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MineResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
                , (com.evmerex.base.widget.xtablayout.XTabLayout) bindings[2]
                , (com.evmerex.base.widget.NoScrollViewPager) bindings[3]
                , (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1L flags with the invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is distinct from the 0x1 bit set by a title change; the assignment replaces any
            // pending 0x1, but executeBindings does not branch on the bits, so either nonzero
            // value just means a rebind is pending.
            mDirtyFlags = 0x2L;
        }
        // The include has its own flags and must be invalidated separately to refresh.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title binding counts as pending for this binding.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding on the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id falls through and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeResumeTitle((com.evmerex.base.databinding.ActivityTitleIncludebackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResumeTitle(com.evmerex.base.databinding.ActivityTitleIncludebackBinding ResumeTitle, int fieldId) {
        // Only notices whose field id equals MineConstants.DEFAULT mark this binding dirty; others
        // are ignored and return false.
        if (fieldId != com.evmerex.mine.MineConstants.DEFAULT) {
            return false;
        }
        synchronized (this) {
            // OR keeps the invalidate bit if it is already set; returning true lets the base class
            // schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this call sets a
        // bit again and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No local expressions exist, so a rebind only runs the title binding.
        executeBindingsOn(titleBinding);
    }
}
