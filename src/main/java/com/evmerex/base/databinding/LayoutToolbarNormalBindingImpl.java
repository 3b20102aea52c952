/*
 * Fills the toolbar binding from a layout that has more than one top-level view, so it works on an
 * array of roots instead of a single view. mapBindings walks those roots into a seven-slot array:
 * slots 0 and 1 are not in the id map and hold a plain View and a RelativeLayout, and five ids
 * take slots 2 to 6. The constructor passes each slot to the matching parent field, then marks the
 * binding dirty. There are no variables, so a rebind only clears the flag.
 */
package com.evmerex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;

public class LayoutToolbarNormalBindingImpl extends LayoutToolbarNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // These slot numbers choose which array entry each parent field receives in the
        // constructor, so they must stay in step with the casts there.
        viewIdMap.put(R.id.ll_back, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.tv_back_title, 4);
        viewIdMap.put(R.id.tv_toolbar_title, 5);
        viewIdMap.put(R.id.v_toolbar_line, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutToolbarNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots cover indexes 0 and 1 plus the five mapped ids; mapBindings walks every view
        // in roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, includedLayouts, viewIdMap));
    }
    private LayoutToolbarNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The argument order follows the parent's fields, not the slot order: ivBack is slot 3 and
        // llBack is slot 2. roots[0] becomes the binding root.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[0]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // rootView is the inherited field from slot 0; clearing both top-level tags runs before
        // setRootTag records this binding on every entry of roots.
        this.rootView.setTag(null);
        setRootTag(roots);
        // Sets bit 0 and requests a rebind, so the binding reports pending work until
        // executeBindings clears it.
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
            // Clearing the flag under the lock is all a rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
