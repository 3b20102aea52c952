/*
 * Concrete binding for the color and year filter layout: it finds fifteen view slots in one pass,
 * passes thirteen of them to the abstract parent and keeps the root view and an included title
 * binding to itself. Its dirty-flag word has one bit, 0x1, for the whole layout. invalidateAll
 * sets that bit and invalidates the title binding, hasPendingBindings also asks the title binding,
 * and executeBindings clears the bit before running the title binding. setLifecycleOwner hands the
 * same owner to the title binding, so the two observe one lifecycle.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.R;

public class HomeActivityColorYearFilterBindingImpl extends HomeActivityColorYearFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The content layout at slot 1 hosts the title layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_includeback"},
            new int[] {2},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        // Ids cover slots 3 through 14; slots 0 and 1, the root and the content layout, are found
        // by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_rl, 3);
        sViewsWithIds.put(R.id.tv_location_title, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.transmission_rg, 6);
        sViewsWithIds.put(R.id.condition_rg, 7);
        sViewsWithIds.put(R.id.year_rg, 8);
        sViewsWithIds.put(R.id.tv_year_form, 9);
        sViewsWithIds.put(R.id.tv_year_to, 10);
        sViewsWithIds.put(R.id.color_rv, 11);
        sViewsWithIds.put(R.id.bottom_ll, 12);
        sViewsWithIds.put(R.id.tv_reset, 13);
        sViewsWithIds.put(R.id.tv_apply, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding mboundView01;

    public HomeActivityColorYearFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots span indexes 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeActivityColorYearFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: e.g. bottomLayout takes
        // slot 12 (bottom_ll) and locationTitleText slot 4 (tv_location_title); a same-typed slot
        // in the wrong place would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.evmerex.base.widget.OlistRadioGoup) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.evmerex.base.widget.OlistRadioGoup) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.evmerex.base.widget.OlistRadioGoup) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[2];
        // Registers the title binding as a child so it shares this binding's rebind cycle.
        setContainedBinding(this.mboundView01);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single 0x1 bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the whole layout dirty, invalidates the title binding, then requests one
                // rebind that covers both.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bit first, then the title binding; either one pending makes this binding
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flag under the lock shared with invalidateAll, then runs the title binding's
        // pending work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
