/*
 * Fills the post toolbar binding from a layout with several top-level views, so it takes an array
 * of roots. mapBindings walks them into an eight-slot array: slots 0 and 1 hold a plain View and a
 * RelativeLayout that are not in the id map, and six ids take slots 2 to 7. The constructor passes
 * those slots to the parent fields and marks the binding dirty. With no variables, a rebind only
 * clears the flag.
 */
package com.evmerex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;

public class LayoutToolbarNormalPostBindingImpl extends LayoutToolbarNormalPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers fix which array entry each parent field gets; tv_post takes slot 6 and the
        // divider moves to 7.
        viewIdMap.put(R.id.ll_back, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.tv_back_title, 4);
        viewIdMap.put(R.id.tv_toolbar_title, 5);
        viewIdMap.put(R.id.tv_post, 6);
        viewIdMap.put(R.id.v_toolbar_line, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutToolbarNormalPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots: indexes 0 and 1 plus six mapped ids. A count of 7 would leave slot 7 for
        // v_toolbar_line out of range.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, includedLayouts, viewIdMap));
    }
    private LayoutToolbarNormalPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments follow the parent's field order: tvPost (slot 6) comes before
        // tvToolbarTitle (slot 5). roots[0] becomes the binding root.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[0]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Both top-level views have their tags cleared before setRootTag stores this binding on
        // every root in the array.
        this.rootView.setTag(null);
        setRootTag(roots);
        // Sets bit 0 and requests a rebind, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A rebind only resets the flag under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
