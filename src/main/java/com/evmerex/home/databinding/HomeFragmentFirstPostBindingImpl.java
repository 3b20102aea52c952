/*
 * Concrete binding for home_fragment_first_post. Static tables give the title include and four
 * id-bearing views slots in a 6-entry array that mapBindings fills, and the private constructor
 * casts them into the base-class fields. The title bar counts as one observable local field:
 * onFieldChange routes local field 0 to onChangeResumeTitle, which can set dirty bit 0x1, while
 * invalidateAll uses bit 0x2. Execution, invalidation and lifecycle ownership are forwarded to the
 * title bar, and mDirtyFlags is accessed under the instance lock.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.HomeConstants;

public class HomeFragmentFirstPostBindingImpl extends HomeFragmentFirstPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the title binding, and 2 to 5 the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback_noviewline"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback_noviewline});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.home_second goes to slot 2, which the constructor passes as
        // secondText, and R.id.home_first_btn at 5 becomes firstButton.
        sViewsWithIds.put(com.evmerex.home.R.id.home_second, 2);
        sViewsWithIds.put(com.evmerex.home.R.id.ll_required, 3);
        sViewsWithIds.put(com.evmerex.home.R.id.post_bar_ly, 4);
        sViewsWithIds.put(com.evmerex.home.R.id.home_first_btn, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HomeFragmentFirstPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeFragmentFirstPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, the one onFieldChange handles for
        // the title bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root has no id entry, so mapBindings found it by tag; that tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which also clears 0x1. hasPendingBindings stays true until
                // executeBindings resets the flags.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; any other id falls through and returns false.
                return onChangeResumeTitle((com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResumeTitle(com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBinding ResumeTitle, int fieldId) {
        // Only a change whose field id equals HomeConstants.DEFAULT_VALUE counts. It ORs in 0x1,
        // so 0x0 becomes 0x1 and 0x2 becomes 0x3, and returns true, which marks the change as
        // needing a rebind. Other ids return false and leave the flags alone.
        if (fieldId == HomeConstants.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work here is running the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
