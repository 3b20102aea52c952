/*
 * Concrete binding for the record detail screen. It maps the inflated tree into an 11-slot array,
 * hands the typed views to the abstract parent, and keeps the included title bar binding so that
 * invalidation, pending checks, the lifecycle owner and rebinds all reach it. The layout declares
 * no variables or expressions, so a rebind only clears the local flag and forwards to the title
 * binding.
 */
package com.evmerex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class MineRecordDetailActivityBindingImpl extends MineRecordDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout, slot 1 holds the included title bar binding and slots 2 to 10
        // hold the views with ids below; 11 is the total and must match the size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"activity_title_includeback"}, new int[] {1}, new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        // Maps each resource id to its slot; the private constructor reads the same numbers back,
        // for example ll_status_1 lands in slot 7 and becomes statusView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_title, 2);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_company_name, 3);
        sViewsWithIds.put(com.evmerex.mine.R.id.ll_view_detail, 4);
        sViewsWithIds.put(com.evmerex.mine.R.id.ll_bottom, 5);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_status_tip, 6);
        sViewsWithIds.put(com.evmerex.mine.R.id.ll_status_1, 7);
        sViewsWithIds.put(com.evmerex.mine.R.id.ll_status_2, 8);
        sViewsWithIds.put(com.evmerex.mine.R.id.ll_status_3, 9);
        sViewsWithIds.put(com.evmerex.mine.R.id.ll_status_4, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // include
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding includedTitle;

    // pending rebind flags
    private long mDirtyFlags = -1L;

    public MineRecordDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the array before the private constructor
        // casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MineRecordDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.evmerex.mine.ui.recruitment.detail.RecordDetailLogStatusView) bindings[7]
            , (com.evmerex.mine.ui.recruitment.detail.RecordDetailLogStatusView) bindings[8]
            , (com.evmerex.mine.ui.recruitment.detail.RecordDetailLogStatusView) bindings[9]
            , (com.evmerex.mine.ui.recruitment.detail.RecordDetailLogStatusView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.includedTitle = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        // Registering the include as contained ties its rebinds to this binding's rebind cycle.
        setContainedBinding(this.includedTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping, then setRootTag records this binding
        // on root so later lookups for that view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags start at -1L, yet this still resets them and schedules the first bind through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because the layout has no variables; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // The include keeps its own flags, so it has to be invalidated separately or its views
        // would not refresh.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's flag or the include's pending state is enough to report work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the title binding on the same lifecycle as this one.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserved 0 observable slots, so there is never a field change to handle.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means an invalidateAll racing this call sets
        // the flag again and causes a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, running the included binding is the only effect of a
        // rebind here.
        executeBindingsOn(includedTitle);
    }
}
