/*
 * Concrete binding for the hot keyword layout: it finds its views and three included bindings in
 * one pass and keeps them in step through its own dirty flags. The loading and network-error
 * bindings are also observed as local fields 0 and 1, and a qualifying change from either sets its
 * own bit, while the whole-layout bit is 0x4. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to the title, error and loading bindings, so all four
 * invalidate, report pending work and observe a lifecycle together. executeBindings does not test
 * individual bits: it clears the word and runs the children.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.HomeConstants;
import com.evmerex.home.R;

public class HomeActivityCategoryHotKeywordBindingImpl extends HomeActivityCategoryHotKeywordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the FrameLayout, hosts the error and loading layouts at slots 3 and 4; the root,
        // slot 0, hosts the title layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network_error", "layout_loading"},
            new int[] {3, 4},
            new int[] {com.evmerex.base.R.layout.layout_network_error,
                com.evmerex.base.R.layout.layout_loading});
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback_noviewline"},
            new int[] {2},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback_noviewline});
        // Only the recycler view and the post-ad image are found by id; slots 0 and 1 come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.iv_post_ad, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBinding mboundView01;

    public HomeActivityCategoryHotKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeActivityCategoryHotKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class that two local fields are observed, matching the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evmerex.base.databinding.LayoutNetworkErrorBinding) bindings[3]
            , (com.evmerex.base.databinding.LayoutLoadingBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBinding) bindings[2];
        // The title binding is not a public field, so it is registered as a child here, while the
        // error and loading bindings are registered by the parent constructor.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-layout bit, then invalidates each child; requestRebind comes
                // last so the scheduled pass finds all of them dirty.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        networkErrorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child; any one with pending work makes the whole
        // binding pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so they observe with this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading binding and 1 the error binding, matching flag bits 0x1 and
        // 0x2; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoading((com.evmerex.base.databinding.LayoutLoadingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeError((com.evmerex.base.databinding.LayoutNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoading(com.evmerex.base.databinding.LayoutLoadingBinding includeLoading, int fieldId) {
        // Only a fieldId equal to HomeConstants.DEFAULT_VALUE sets the loading bit, and returning
        // true tells the base class the change affects this binding; any other fieldId is ignored.
        if (fieldId == HomeConstants.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeError(com.evmerex.base.databinding.LayoutNetworkErrorBinding includeError, int fieldId) {
        // Same rule for the error layout with bit 0x2; e.g. after invalidateAll leaves 0x4, an
        // error change makes it 0x6 until executeBindings zeroes it.
        if (fieldId == HomeConstants.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock the change handlers use, so a change arriving
        // during this pass stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, in title, error, loading order.
        executeBindingsOn(mboundView01);
        executeBindingsOn(networkErrorLayout);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLoading
        flag 1 (0x2L): includeError
        flag 2 (0x4L): null
    flag mapping end*/
}
