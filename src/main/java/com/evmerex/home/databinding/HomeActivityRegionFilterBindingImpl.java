/*
 * Concrete binding for the region filter layout, including a shared title bar brought in as an
 * included layout. The static tables reserve slot 0 for the root, slot 1 for the included title
 * binding, and slots 2 to 8 for the id'd views. mapBindings fills all nine slots, and the
 * constructor casts them into the superclass fields and links the title binding as a child.
 * Invalidation, pending-state checks, lifecycle owner and binding passes are all forwarded to that
 * child, so it refreshes whenever this binding does.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evmerex.home.R;

public class HomeActivityRegionFilterBindingImpl extends HomeActivityRegionFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the array length: the root, one include and seven ids. setIncludes on index 0 means
        // the include sits directly in the root. Its binding, inflated from the base module's
        // activity_title_includeback layout, goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        // Id slots start at 2 because slot 1 is taken by the include. For example, R.id.drop_view
        // goes to slot 8, which the constructor casts to SlideBarDropView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_title, 2);
        sViewsWithIds.put(R.id.selected_region_text, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.search_icon, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.slide_bar, 7);
        sViewsWithIds.put(R.id.drop_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the title bar's own binding, created by mapBindings for slot 1.
     */
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding mboundView01;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeActivityRegionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeActivityRegionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not slot order. For
        // example, slot 8 comes first because dropView is the first view parameter.
        super(bindingComponent, root, 0
            , (com.evmerex.base.widget.SlideBarDropView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.evmerex.base.widget.SlideBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds a binding object, not a view, because it was registered as an include.
        this.mboundView01 = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        // Marks this binding as the child's parent, so the child is rebound as part of this
        // binding's passes.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also resets the child, so a full invalidation redraws the title bar too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still owed if either this binding or the child has pending work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no id matches and the method returns false.
        switch (localFieldId) {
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
        // Runs the child's pending bindings inside this pass, so both are updated in the same
        // frame.
        executeBindingsOn(mboundView01);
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
