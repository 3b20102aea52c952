package com.evmerex.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evmerex.main.R;

public class MainActivityMainBindingImpl extends MainActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 5 the guide includes, 6 to 9 the views with ids. The
        // private constructor reads bindings by these same indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"home_guide1", "home_guide2", "home_guide3", "home_guide4", "home_guide5"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.evmerex.base.R.layout.home_guide1, com.evmerex.base.R.layout.home_guide2, com.evmerex.base.R.layout.home_guide3, com.evmerex.base.R.layout.home_guide4, com.evmerex.base.R.layout.home_guide5});
        // Ties each id'd view to its slot, e.g. frameLayout to 6 and first_enter_mask to 9.
        // Changing a number here means changing the cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.pager_bottom_tab, 7);
        sViewsWithIds.put(R.id.v_post, 8);
        sViewsWithIds.put(R.id.first_enter_mask, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into the 10-slot array; the private constructor
        // then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (com.evmerex.base.databinding.HomeGuide1Binding) bindings[1]
            , (com.evmerex.base.databinding.HomeGuide2Binding) bindings[2]
            , (com.evmerex.base.databinding.HomeGuide3Binding) bindings[3]
            , (com.evmerex.base.databinding.HomeGuide4Binding) bindings[4]
            , (com.evmerex.base.databinding.HomeGuide5Binding) bindings[5]
            , (com.evmerex.base.widget.pagenavigationview.PageNavigationView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The root's tag is cleared and setRootTag then stores this binding on it, so bind() on
        // the same view can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The guides are registered as contained bindings so they are rebound along with this one.
        setContainedBinding(this.guide1);
        setContainedBinding(this.guide2);
        setContainedBinding(this.guide3);
        setContainedBinding(this.guide4);
        setContainedBinding(this.guide5);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, since the layout has no variables. Invalidating sets it and
                // cascades to every guide.
                mDirtyFlags = 0x1L;
        }
        guide1.invalidateAll();
        guide2.invalidateAll();
        guide3.invalidateAll();
        guide4.invalidateAll();
        guide5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this layout or any guide still has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guide1.hasPendingBindings()) {
            return true;
        }
        if (guide2.hasPendingBindings()) {
            return true;
        }
        if (guide3.hasPendingBindings()) {
            return true;
        }
        if (guide4.hasPendingBindings()) {
            return true;
        }
        if (guide5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is ignored and reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        guide1.setLifecycleOwner(lifecycleOwner);
        guide2.setLifecycleOwner(lifecycleOwner);
        guide3.setLifecycleOwner(lifecycleOwner);
        guide4.setLifecycleOwner(lifecycleOwner);
        guide5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock. This layout has nothing of its own to bind;
        // only the guides run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(guide1);
        executeBindingsOn(guide2);
        executeBindingsOn(guide3);
        executeBindingsOn(guide4);
        executeBindingsOn(guide5);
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
