/*
 * Concrete binding for mine_prize_activity: it walks the inflated tree into a ten-slot array,
 * passes the views that have ids to the parent, and keeps the root, an inner LinearLayout and an
 * included title-bar binding for itself. There are no variables or observable fields, so the only
 * binding work is forwarding to the title binding in mboundView2 from invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings. Every method that touches mDirtyFlags
 * holds a lock on this instance while doing so.
 */
package com.evmerex.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evmerex.mine.R;

public class MinePrizeActivityBindingImpl extends MinePrizeActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 9: slot 0 is the root FrameLayout, 1 the LinearLayout that holds the include,
        // 2 the included activity_title_includeback binding, and 3 to 9 the views with ids listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_includeback"},
            new int[] {2},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        // Maps each id to its slot; for example, R.id.tvTotalMoney goes to bindings[3], which the
        // private constructor hands on as tvTotalMoney.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalMoney, 3);
        sViewsWithIds.put(R.id.tvTaskHint, 4);
        sViewsWithIds.put(R.id.tvWithDraw, 5);
        sViewsWithIds.put(R.id.tvInviteFriends, 6);
        sViewsWithIds.put(R.id.tvRecond, 7);
        sViewsWithIds.put(R.id.tvFAQ, 8);
        sViewsWithIds.put(R.id.ll_loading, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MinePrizeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order rather than slot order: llLoading reads slot
     * 9, tvFAQ slot 8 and tvInviteFriends slot 6.
     */
    private MinePrizeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[2];
        // Links the title binding to this one as its container, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Flag 0 is the only flag. Setting it, dirtying the title binding and requesting a rebind from
     * the constructor gives one initial bind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * True while flag bits remain here or the title binding still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field count passed to the parent is 0, so no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Swaps the flags to zero under the lock, then lets the title binding run its own pending
     * work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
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
