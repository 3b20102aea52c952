/*
 * Concrete binding for the sub-category select layout. Static tables give each id-bearing view and
 * the one included title layout a slot in a 12-entry array. mapBindings fills that array from the
 * view tree once, and the private constructor casts the slots into the base-class fields. The
 * layout binds no variables, so the dirty flag only serves to pass invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner on to the included title binding.
 * mDirtyFlags is read and written under the instance lock.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeActivitySubCatSelectBindingImpl extends HomeActivitySubCatSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the content layout, 2 the included title binding, and 3
        // to 11 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside slot 1, and its binding is stored at slot 2, built from the base
        // module's layout.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_includeback"},
            new int[] {2},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads. For example, R.id.bottom_rv goes to 6,
        // and bindings[6] becomes bottomRv.
        sViewsWithIds.put(com.evmerex.home.R.id.recyclerView, 3);
        sViewsWithIds.put(com.evmerex.home.R.id.line_shadow, 4);
        sViewsWithIds.put(com.evmerex.home.R.id.ll_bottom, 5);
        sViewsWithIds.put(com.evmerex.home.R.id.bottom_rv, 6);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_selected_tip, 7);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_selected_num, 8);
        sViewsWithIds.put(com.evmerex.home.R.id.iv_arrow, 9);
        sViewsWithIds.put(com.evmerex.home.R.id.v_click_selectd, 10);
        sViewsWithIds.put(com.evmerex.home.R.id.tv_confirm, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding titleBinding;

    public HomeActivitySubCatSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeActivitySubCatSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. The cast order must
        // follow the base constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings found them by tag; those
        // tags are cleared here.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBinding = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[2];
        setContainedBinding(this.titleBinding);
        // Stores this binding on the root view, so a later bind on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Setting it makes hasPendingBindings
                // return true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flag is checked first; otherwise the answer comes from the
            // included title binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes with the same owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set during this pass count toward
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here is running the title binding's pending bindings.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
