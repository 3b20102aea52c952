/*
 * Concrete binding for home_activity_upload_train_video. Static tables give the included title
 * layout and fourteen id-bearing views slots in a 16-entry array. mapBindings fills it from the
 * view tree, and the private constructor casts the slots into the base-class fields, keeping the
 * title binding privately. With no variables to bind, the single dirty bit only drives
 * invalidation, pending checks, execution and lifecycle ownership down to the title binding.
 * mDirtyFlags is accessed under the instance lock.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeActivityUploadTrainVideoBindingImpl extends HomeActivityUploadTrainVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root LinearLayout, 1 the included title binding, and 2 to 15 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The title include lives directly in the root (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        sViewsWithIds = new SparseIntArray();
        // Ids map to constructor slots. For example, R.id.edtTitle goes to 13 and bindings[13]
        // becomes titleEdit, while R.id.tv1 at 5 becomes headerText.
        sViewsWithIds.put(com.evmerex.home.R.id.mainLL, 2);
        sViewsWithIds.put(com.evmerex.home.R.id.scrollView, 3);
        sViewsWithIds.put(com.evmerex.home.R.id.edtContainer, 4);
        sViewsWithIds.put(com.evmerex.home.R.id.tv1, 5);
        sViewsWithIds.put(com.evmerex.home.R.id.ivBg, 6);
        sViewsWithIds.put(com.evmerex.home.R.id.ivPlay, 7);
        sViewsWithIds.put(com.evmerex.home.R.id.ivCover, 8);
        sViewsWithIds.put(com.evmerex.home.R.id.closeImg, 9);
        sViewsWithIds.put(com.evmerex.home.R.id.tvProgress, 10);
        sViewsWithIds.put(com.evmerex.home.R.id.progressBar, 11);
        sViewsWithIds.put(com.evmerex.home.R.id.videoUploadSuccess, 12);
        sViewsWithIds.put(com.evmerex.home.R.id.edtTitle, 13);
        sViewsWithIds.put(com.evmerex.home.R.id.edtDescription, 14);
        sViewsWithIds.put(com.evmerex.home.R.id.uploadTv, 15);
    }
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding titleBinding;

    public HomeActivityUploadTrainVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeActivityUploadTrainVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Each cast must match
        // the base parameter order; slot 0, the root, becomes the public rootLayout field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.evmerex.base.widget.KeyboardLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.evmerex.base.widget.OlistRoundTextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // The root has no entry in sViewsWithIds, so mapBindings found it by its tag, which is
        // cleared here.
        this.rootLayout.setTag(null);
        // Kept only in this class; the base class exposes no field for the title bar.
        this.titleBinding = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        setContainedBinding(this.titleBinding);
        // Attaches this binding to the root view, so a later bind on it returns this instance
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit this binding uses. It stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no changes of its own pending, the result depends on the title binding.
        if (titleBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock lets changes made during this pass mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings; this binding sets nothing itself.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
