/*
 * Connects the views of mine_activity_debug to the fields of MineActivityDebugBinding and passes
 * binding lifecycle calls on to the included title bar binding. The static tables describe the
 * view tree. The public constructor walks that tree with mapBindings into a twelve-slot array, and
 * the private constructor casts each slot to its field. No variables or observable fields are
 * bound, so a rebind only clears mDirtyFlags and runs the title binding. Lifecycle owner,
 * invalidation and pending checks are all forwarded to titleBinding as well.
 */
package com.evmerex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityDebugBindingImpl extends MineActivityDebugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root LinearLayout, 1 is the included title layout, and
        // 2 to 11 are the id-bearing views listed below. setIncludes(0, ...) records that the
        // include sits inside the view at slot 0 and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array mapBindings returns. For example,
        // R.id.clientId goes to slot 3, which the private constructor casts to TextView and passes
        // as clientId.
        sViewsWithIds.put(com.evmerex.mine.R.id.v_top, 2);
        sViewsWithIds.put(com.evmerex.mine.R.id.clientId, 3);
        sViewsWithIds.put(com.evmerex.mine.R.id.copyClientId, 4);
        sViewsWithIds.put(com.evmerex.mine.R.id.aid, 5);
        sViewsWithIds.put(com.evmerex.mine.R.id.copyAid, 6);
        sViewsWithIds.put(com.evmerex.mine.R.id.userId, 7);
        sViewsWithIds.put(com.evmerex.mine.R.id.copyUserId, 8);
        sViewsWithIds.put(com.evmerex.mine.R.id.debug_tt_url, 9);
        sViewsWithIds.put(com.evmerex.mine.R.id.debug_btn, 10);
        sViewsWithIds.put(com.evmerex.mine.R.id.resetPublishFirstCategoryPop, 11);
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
                // Any non-zero value marks the binding as pending; 1L is enough because no
                // per-variable bits exist here.
                mDirtyFlags = 1L;
        }
        // The title binding is invalidated as well, so the next rebind and hasPendingBindings both
        // cover it.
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
        // Pending work is reported when either this binding or the nested title binding still
        // holds dirty state.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned whatever variableId is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MineActivityDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the twelve-slot array that the private constructor
        // then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineActivityDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 (aid) comes
        // first and slot 2 (v_top) comes last. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.titleBinding = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        // Registers the title binding as a child so the base class manages it together with this
        // one.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root view for mapBindings. setRootTag then records this
        // binding on root so it can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll dereferences titleBinding
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock, so a concurrent invalidateAll is
            // either seen here or sets the flags again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included title binding is the only one with bindings to execute.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
