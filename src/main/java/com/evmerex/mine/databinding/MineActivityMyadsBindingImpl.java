/*
 * Links the views of the layout behind MineActivityMyadsBinding to that binding's fields and
 * forwards lifecycle, invalidation and pending checks to the included toolbar binding. The static
 * tables describe a 21-slot view tree. The public constructor fills that array with mapBindings,
 * and the private constructor casts each slot into the superclass fields. It also keeps two
 * untagged containers and the toolbar binding for itself. No variables or observable fields exist,
 * so executeBindings only clears the dirty state and runs the toolbar binding.
 */
package com.evmerex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityMyadsBindingImpl extends MineActivityMyadsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: 0 is the outer LinearLayout, 1 is a RelativeLayout without an id, 2
        // is the included toolbar, and 3 to 20 are the id-bearing views below. setIncludes(0, ...)
        // places the toolbar include inside slot 0 with its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_normal"},
            new int[] {2},
            new int[] { com.evmerex.base.R.layout.layout_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot. For example, R.id.cl_vip_tip goes to slot 3, which the private
        // constructor casts to ConstraintLayout and passes as the superclass's second view
        // argument.
        sViewsWithIds.put(com.evmerex.mine.R.id.cl_vip_tip, 3);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_vip_tip, 4);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_vip_num1, 5);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_vip_num2, 6);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_buy_premium, 7);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_refresh_tip, 8);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_refresh_num1, 9);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_refresh_num2, 10);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_buy_refresh, 11);
        sViewsWithIds.put(com.evmerex.mine.R.id.cl_menu, 12);
        sViewsWithIds.put(com.evmerex.mine.R.id.v_1, 13);
        sViewsWithIds.put(com.evmerex.mine.R.id.v_2, 14);
        sViewsWithIds.put(com.evmerex.mine.R.id.v_3, 15);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_menu_1, 16);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_menu_2, 17);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_menu_3, 18);
        sViewsWithIds.put(com.evmerex.mine.R.id.rl_menu, 19);
        sViewsWithIds.put(com.evmerex.mine.R.id.rlv_menu, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    /**
     * This container has no id, so mapBindings locates it only by its binding tag, at slot 1.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @Nullable
    private final com.evmerex.base.databinding.LayoutToolbarNormalBinding toolbarBinding;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is owed; 1L suffices because there are no
                // per-variable bits.
                mDirtyFlags = 1L;
        }
        // Invalidating the toolbar binding as well keeps the nested layout in step with this one.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending state is checked here first under the lock, then in the toolbar binding
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variableId yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MineActivityMyadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits root once, filling all 21 slots before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MineActivityMyadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order. cl_menu (slot
        // 12) comes first and the three plain views v_1 to v_3 (slots 13 to 15) come last. The
        // leading 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the RelativeLayout below is cleared
        // the same way.
        this.linearLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.toolbarBinding = (com.evmerex.base.databinding.LayoutToolbarNormalBinding) bindings[2];
        // Registering the toolbar as a contained binding lets the base class include it in
        // lifecycle and rebind handling.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on root, so looking up a binding from the view returns this
        // instance.
        setRootTag(root);
        // Has to come last, because invalidateAll uses toolbarBinding, which is only assigned just
        // above.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens under the lock, so a concurrent invalidateAll is not lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending work of the toolbar layout; this binding has no expressions of its own.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
