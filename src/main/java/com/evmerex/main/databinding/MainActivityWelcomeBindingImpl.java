/*
 * Holds the welcome activity layout's views. At construction it walks the inflated hierarchy once,
 * fills a slot array with the root and ten views found by id, and passes them to the superclass
 * constructor as typed fields. The layout has no variables or observed fields, so the dirty flag
 * only records whether a rebind pass is pending. The constructor and invalidateAll set that flag,
 * requestRebind schedules executeBindings, and that pass clears the flag under the same lock that
 * hasPendingBindings reads.
 */
package com.evmerex.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evmerex.main.R;

public class MainActivityWelcomeBindingImpl extends MainActivityWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so these ids use slots 1 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_vp, 1);
        sViewsWithIds.put(R.id.welcome_ll, 2);
        sViewsWithIds.put(R.id.welcome_cursor1, 3);
        sViewsWithIds.put(R.id.welcome_cursor2, 4);
        sViewsWithIds.put(R.id.welcome_cursor3, 5);
        sViewsWithIds.put(R.id.welcome_cursor4, 6);
        sViewsWithIds.put(R.id.welcome_cursor5, 7);
        sViewsWithIds.put(R.id.next_text, 8);
        sViewsWithIds.put(R.id.welcome_btn_ll, 9);
        sViewsWithIds.put(R.id.goto_text, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root at 0 and the ten mapped ids. A slot whose id is not
        // found in the inflated hierarchy stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass constructor's parameter order, not slot order. Slot 10
        // (goto_text) goes first and slot 1 (the ViewPager) goes last. The local field count is 0
        // because nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's view tag now that the slot array is built. setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag so that this write cannot interleave with the read-and-clear in
        // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
