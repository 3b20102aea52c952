/*
 * Binds the views of the index-select screen's layout. The constructor maps the inflated tree into
 * a 14-slot array, hands eleven of those views to the base class, and keeps the root and an
 * included title-bar binding for itself. No expressions or variables are bound, so the single
 * dirty flag only drives the included binding: invalidateAll marks work pending and schedules a
 * pass, and executeBindings clears the flag and rebinds the title bar. Lifecycle-owner and
 * pending-binding calls also reach the included binding.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmerex.home.R;

public class HomeActivityIndexSelectBindingImpl extends HomeActivityIndexSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding mboundView1;
    /**
     * Starts as -1 (all bits set), so a binding pass is pending before any invalidate; 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 (the view that holds the include) contains one included layout whose binding
        // lands in slot 2. The 14 here must match the slot count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_includeback"},
            new int[] {2},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        // Each id maps to the array slot where mapBindings stores that view. For example,
        // R.id.recyclerView goes to slot 3, which the private constructor casts to RecyclerView
        // and passes as the seventh view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.slide_bar, 4);
        sViewsWithIds.put(R.id.drop_view, 5);
        sViewsWithIds.put(R.id.line_shadow, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.bottom_rv, 8);
        sViewsWithIds.put(R.id.tv_selected_tip, 9);
        sViewsWithIds.put(R.id.tv_selected_num, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.v_click_selectd, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
    }

    public HomeActivityIndexSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The cast order must follow the base constructor's parameter order exactly. Each cast assumes
     * the layout still has the matching widget type at that slot; if it does not, construction
     * fails with ClassCastException.
     */
    private HomeActivityIndexSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.evmerex.base.widget.SlideBarDropView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.evmerex.base.widget.SlideBar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Removes the binding tags that were used to locate the slot 1 and root views, which
        // leaves those tags free for other use.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[2];
        // Registers the title-bar binding as a child, so it takes part in this binding's rebind
        // passes.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks everything dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the included title bar still counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so there is never an observed field change
        // to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is reset under the same lock that invalidateAll uses, so an invalidate that
            // races with this pass sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings immediately, as part of this pass.
        executeBindingsOn(mboundView1);
    }
}
