/*
 * Concrete binding for activity_pic_house. On construction it maps 9 views, including a title-bar
 * layout included under the inner LinearLayout, into fields, and registers the included binding as
 * a child. The title bar's invalidation, pending state, lifecycle owner and binding execution are
 * all forwarded to that child. The class has one dirty flag and no variables, so executing
 * bindings only clears the flag and rebinds the child.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmerex.base.R;

public class ActivityPicHouseBindingImpl extends ActivityPicHouseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 9 covers the root (0), the inner LinearLayout (1), the included binding (2)
        // and the six id'd views (3 to 8).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include lives inside the view at slot 1, and its binding is stored at slot 2; its
        // layout comes from the base module's R, which is why that R is imported.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_includeback_noviewline"},
            new int[] {2},
            new int[] {R.layout.activity_title_includeback_noviewline});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot that the private constructor reads back by index.
        sViewsWithIds.put(com.evmerex.home.R.id.vp_container, 3);
        sViewsWithIds.put(com.evmerex.home.R.id.xtb_cetagory, 4);
        sViewsWithIds.put(com.evmerex.home.R.id.bottomLL, 5);
        sViewsWithIds.put(com.evmerex.home.R.id.llChat, 6);
        sViewsWithIds.put(com.evmerex.home.R.id.tvChat, 7);
        sViewsWithIds.put(com.evmerex.home.R.id.tvCall, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBinding mboundView01;

    public ActivityPicHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-element array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPicHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the superclass parameter order: bottomLL=5, llChat=6, tvCall=8,
        // tvChat=7, vp_container=3, xtb_cetagory=4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.luck.picture.lib.widget.PreviewViewPager) bindings[3]
            , (com.evmerex.base.widget.xtablayout.XTabLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout-binding tag on views that have no id, so they are not mistaken for
        // unbound views later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBinding) bindings[2];
        // Registers the include as a child, so its bindings run as part of this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets the dirty flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included title bar as well, so it rebinds together with this binding.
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
        // Bindings are still pending while the child has work, even if this binding's own flag is
        // clear.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock; the child's bindings then run outside
            // it.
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
