/*
 * Concrete binding for the withdraw screen, which nests the shared back-title binding. The
 * constructor maps nine slots, passes seven text views to the base fields, and links the nested
 * binding. Invalidation, pending checks, the lifecycle owner and execution each act on this
 * binding's single dirty bit and then on the nested binding, in that order.
 */
package com.evmerex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.base.R;
import com.evmerex.base.databinding.ActivityTitleIncludebackBinding;

public class MineWithdrawActivityBindingImpl extends MineWithdrawActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 is the title include, and 2 to 8 are the seven
        // id-mapped text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 0 includes activity_title_includeback, whose binding is stored in slot
        // 1. The layout id comes from the imported base R.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {R.layout.activity_title_includeback});
        sViewsWithIds = new SparseIntArray();
        // The id names here match the field names, for example tvFAQ in slot 2. Only the slot
        // numbers differ from the field order.
        sViewsWithIds.put(com.evmerex.mine.R.id.tvFAQ, 2);
        sViewsWithIds.put(com.evmerex.mine.R.id.tvTotalMoney, 3);
        sViewsWithIds.put(com.evmerex.mine.R.id.tvStepHint, 4);
        sViewsWithIds.put(com.evmerex.mine.R.id.tvStep, 5);
        sViewsWithIds.put(com.evmerex.mine.R.id.tvWithDrawSubmit, 6);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv2Account, 7);
        sViewsWithIds.put(com.evmerex.mine.R.id.tvHint, 8);
    }
    @Nullable
    private final ActivityTitleIncludebackBinding includeTitle;
    @NonNull
    private final LinearLayout mboundView0;

    public MineWithdrawActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must equal the IncludedLayouts size given above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineWithdrawActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, so slots are read out of sequence: 7 is tv2Account, 2
        // tvFAQ, 8 tvHint, 5 tvStep, 4 tvStepHint, 3 tvTotalMoney and 6 tvWithDrawSubmit.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.includeTitle = (ActivityTitleIncludebackBinding) bindings[1];
        // Links the title binding to this one as its containing binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with everything marked dirty and a binding pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Resets the nested title too, so one full invalidate covers the whole screen.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's pending work counts here, even when this binding's own flag is
        // zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the nested binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, nothing is stored and any id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock shared with invalidateAll, so a concurrent
            // invalidate is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested title binding's pending work after this binding's flags are cleared.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
