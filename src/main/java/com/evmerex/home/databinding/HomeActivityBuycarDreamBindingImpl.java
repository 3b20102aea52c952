/*
 * Turns an inflated layout into its binding by mapping sixteen views with ids into a 17-slot array
 * and passing them, cast to their widget types, to the parent constructor. No layouts are
 * included, so the id table alone drives the mapping. After construction, the binding keeps one
 * dirty-flag word under its own lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings resets it without touching any view.
 * Variables and observable fields are not used.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.R;

public class HomeActivityBuycarDreamBindingImpl extends HomeActivityBuycarDreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so every slot after 0 comes from the id table.
        sIncludes = null;

        // Keys are view ids and values are slots. The root is slot 0 and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.loan_nestedscrollview, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.tv_whatsay, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.contact_bg, 5);
        sViewsWithIds.put(R.id.contact_hint, 6);
        sViewsWithIds.put(R.id.tv_contact_name_hint, 7);
        sViewsWithIds.put(R.id.edt_contact_name, 8);
        sViewsWithIds.put(R.id.tv_contact_phone_hint, 9);
        sViewsWithIds.put(R.id.edt_contact_phone, 10);
        sViewsWithIds.put(R.id.tv_contact_email_hint, 11);
        sViewsWithIds.put(R.id.edt_contact_email, 12);
        sViewsWithIds.put(R.id.submit_info, 13);
        sViewsWithIds.put(R.id.top_framelayout, 14);
        sViewsWithIds.put(R.id.tvBack, 15);
        // imgShare takes slot 16, the highest index, which is why 17 slots are requested below.
        sViewsWithIds.put(R.id.imgShare, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public HomeActivityBuycarDreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots, 0 to 16, so every index in the table fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeActivityBuycarDreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, bindings[16] (id
        // imgShare) is the sixth argument and lands in shareImage, and bindings[12] (id
        // edt_contact_email) is the third and lands in contactEmailEdit. A cast throws
        // ClassCastException if the layout holds a different type at that id.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared and then replaced by setRootTag, which records this binding on
        // the root view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the lock so that this write is not lost between executeBindings' read and
        // reset.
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
        // Accepts every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (0 is passed to super), so no change triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock. After this, hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
