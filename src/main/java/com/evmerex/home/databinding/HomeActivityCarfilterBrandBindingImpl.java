/*
 * Binds an existing view tree: the constructor asks mapBindings for an 11-slot array, passes slots
 * 4 to 10 to the parent as typed views, and keeps the root, a RelativeLayout and two included
 * child bindings for itself. Nothing is stored or observed here, so a rebind only runs the two
 * included bindings. One dirty-flag word, guarded by synchronizing on this object, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. The two child bindings
 * are invalidated, queried, given the lifecycle owner and executed alongside this one.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeActivityCarfilterBrandBindingImpl extends HomeActivityCarfilterBrandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root and 1 the RelativeLayout, each hosting one include; 2 and 3
        // receive those included bindings; 4 to 10 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 includes activity_title_includeback, whose binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {2},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        // The view in slot 1 includes layout_network_error, whose binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network_error"},
            new int[] {3},
            new int[] {com.evmerex.base.R.layout.layout_network_error});
        // Maps each view id to its slot; for example R.id.brand_info_rv goes to slot 10, which the
        // constructor passes to the parent as a RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evmerex.home.R.id.recyclerView, 4);
        sViewsWithIds.put(com.evmerex.home.R.id.slide_bar, 5);
        sViewsWithIds.put(com.evmerex.home.R.id.drop_view, 6);
        sViewsWithIds.put(com.evmerex.home.R.id.brand_info_fl, 7);
        sViewsWithIds.put(com.evmerex.home.R.id.brand_info_ll, 8);
        sViewsWithIds.put(com.evmerex.home.R.id.brand_name_tv, 9);
        sViewsWithIds.put(com.evmerex.home.R.id.brand_info_rv, 10);
    }
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding titleIncludeBinding;
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    @NonNull
    private final android.widget.RelativeLayout contentRelativeLayout;
    @Nullable
    private final com.evmerex.base.databinding.LayoutNetworkErrorBinding networkErrorBinding;

    public HomeActivityCarfilterBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must cover every slot used by the two tables above, 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeActivityCarfilterBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 7 comes first as a
        // FrameLayout and slot 4 sixth as a RecyclerView. The 0 is the observable-field count,
        // consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.evmerex.base.widget.SlideBarDropView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.evmerex.base.widget.SlideBar) bindings[5]
            );
        this.titleIncludeBinding = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[2];
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings dereference
        // both child bindings directly, so slots 2 and 3 must be filled.
        setContainedBinding(this.titleIncludeBinding);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the tag this view carried while it was being located during mapping.
        this.rootLinearLayout.setTag(null);
        this.contentRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentRelativeLayout.setTag(null);
        this.networkErrorBinding = (com.evmerex.base.databinding.LayoutNetworkErrorBinding) bindings[3];
        setContainedBinding(this.networkErrorBinding);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Called last so every field, including both children, is set before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones initial value with 1; any nonzero value counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        titleIncludeBinding.invalidateAll();
        networkErrorBinding.invalidateAll();
        // Queues executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is read under the lock; the children are asked afterwards,
        // so the result is true if this binding or either included one has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleIncludeBinding.hasPendingBindings()) {
            return true;
        }
        if (networkErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id and value yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both included bindings after the base class has recorded it.
        titleIncludeBinding.setLifecycleOwner(lifecycleOwner);
        networkErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flag in one locked step, so an invalidateAll arriving during this
        // call sets it again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work, title first, then network error.
        executeBindingsOn(titleIncludeBinding);
        executeBindingsOn(networkErrorBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
