/*
 * Concrete binding for home_activity_ad_list. It maps six views, one of them a title bar included
 * directly under the root LinearLayout, into the parent's fields and into a child binding. The
 * class defines no variables and one dirty flag, so each bind pass clears that flag and passes the
 * work to the included title bar. It also forwards the title bar's invalidation, pending state and
 * lifecycle owner to that child.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmerex.base.R;

public class HomeActivityAdListBindingImpl extends HomeActivityAdListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root (0), the included title bar (1) and the four id'd views (2 to 5).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include index 0 means the title bar sits directly under the root, and its binding
        // goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {R.layout.activity_title_includeback});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with the slot the private constructor reads back by index.
        sViewsWithIds.put(com.evmerex.home.R.id.ll_searcch, 2);
        sViewsWithIds.put(com.evmerex.home.R.id.et_search, 3);
        sViewsWithIds.put(com.evmerex.home.R.id.iv_search_states, 4);
        sViewsWithIds.put(com.evmerex.home.R.id.dropDownMenu, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding mboundView01;

    public HomeActivityAdListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeActivityAdListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: dropDownMenu=5, et_search=3,
        // iv_search_states=4, ll_searcch=2.
        super(bindingComponent, root, 0
            , (com.evmerex.base.widget.dropdownmenu.DropDownMenu) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView01 = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        // Registers the title-bar binding as a child, so it executes along with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Passes invalidation on to the included title bar.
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
        // Reports pending work while the child still has any.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so any LiveData it holds follows this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared atomically; the child rebinds outside the lock.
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
