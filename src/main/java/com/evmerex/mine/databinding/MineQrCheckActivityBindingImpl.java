/*
 * Concrete binding for mine_qr_check_activity: mapBindings fills a seven-slot array, the five
 * views with ids go to the parent, and the root LinearLayout plus the included title-bar binding
 * stay here. There are no variables or observable fields, so invalidation, pending checks, the
 * lifecycle owner and bind execution are passed on to mboundView1. mDirtyFlags is read and reset
 * under a lock on this instance.
 */
package com.evmerex.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evmerex.mine.R;

public class MineQrCheckActivityBindingImpl extends MineQrCheckActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root holding the include, 1 the included
        // activity_title_includeback binding, and 2 to 6 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        // For example, R.id.mine_check_button maps to bindings[6], which is passed on as
        // mineCheckButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_check_submit, 2);
        sViewsWithIds.put(R.id.mine_check_name_et, 3);
        sViewsWithIds.put(R.id.mine_check_phone_et, 4);
        sViewsWithIds.put(R.id.mine_check_success, 5);
        sViewsWithIds.put(R.id.mine_check_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MineQrCheckActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineQrCheckActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are given in the parent's parameter order: 6, 3, 4, 2, 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Flag 0 is set and the title binding invalidated before a rebind is scheduled; running this
     * from the constructor queues the first bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * False only when this binding's flags are zero and the title binding has nothing pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the title binding as well, so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With a local field count of 0, nothing is observed and no change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Resets the flags under the lock, then runs the title binding's pending work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
