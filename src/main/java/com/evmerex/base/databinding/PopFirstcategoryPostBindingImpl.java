/*
 * Fills the first-category popup binding from one root view. mapBindings builds a seven-slot
 * array: slot 0 is the ConstraintLayout root and six ids take slots 1 to 6. Each slot is passed to
 * a parent field, including the root itself as rootLayout, so this class keeps no private root
 * field. The binding is then marked dirty, and with no variables a rebind only clears that flag.
 */
package com.evmerex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;

public class PopFirstcategoryPostBindingImpl extends PopFirstcategoryPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The ids close, notice1 and notice2 feed the fields ivClose, ivNotice1 and ivNotice2
        // through slots 2, 5 and 6.
        viewIdMap.put(R.id.v1, 1);
        viewIdMap.put(R.id.close, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.mask, 4);
        viewIdMap.put(R.id.notice1, 5);
        viewIdMap.put(R.id.notice2, 6);
    }

    public PopFirstcategoryPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private PopFirstcategoryPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's fields: ivClose (slot 2) first, mask (slot 4)
        // second, and the root (slot 0) is passed as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout is the inherited field already set by super, so its tag can be cleared here
        // before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Resetting the flag under the lock is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
