/*
 * Concrete binding for the post-success screen. It finds the layout's views once, hands them to
 * the parent's fields, and rebinds only the included title layout. Unlike the post-house binding,
 * it observes that include as local field 0, so a matching change reported by the include sets a
 * dirty bit here. mDirtyFlags uses bit 0x1 for that include change and bit 0x2 for a full
 * invalidation. Both bits are read and written under synchronized(this) and cleared by
 * executeBindings.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmerex.home.HomeConstants;
import com.evmerex.home.R;

public class HomeActivityPostHouseSuccessBindingImpl extends HomeActivityPostHouseSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the content layout that holds the include, 2 is the
        // include's binding, and 3 to 6 are the id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_includeback"},
            new int[] {2},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.image goes to slot 3, which the constructor casts to ImageView as imageView;
        // R.id.text in slot 4 becomes textView.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.post_new, 5);
        sViewsWithIds.put(R.id.view_post, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeActivityPostHouseSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree under root fills a 7-element array using the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeActivityPostHouseSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for titleLayout, which onFieldChange handles.
        // Slot order differs from argument order: slot 5 becomes postNew and slot 6 becomes
        // viewPost.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The cast expects the layout's top element to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the content layout.
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 is reserved for include changes.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it is invalidated as well.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind pending inside the title include also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable and returns true without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title include; any other id falls through and returns false.
            case 0 :
                return onChangeTitleLayout((com.evmerex.base.databinding.ActivityTitleIncludebackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.evmerex.base.databinding.ActivityTitleIncludebackBinding TitleLayout, int fieldId) {
        // Only a change whose field id equals HomeConstants.DEFAULT_VALUE marks the include dirty.
        // With that id, flags 0x0 become 0x1 and true requests a rebind. Any other id returns
        // false and leaves the flags untouched.
        if (fieldId == HomeConstants.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes made during the bind set bits afresh.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the include is rebound; neither dirty bit selects any further work here.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
