/*
 * Concrete binding for mine_contact_details_activity. One mapBindings walk fills a 23-slot array:
 * the root, an included title binding and 21 form views. The constructor hands the form views to
 * the parent, registers the title binding as a child, and invalidates. Each lifecycle call is
 * passed on to the title binding: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings. There are no expressions of this binding's own, so a rebind only clears
 * mDirtyFlags under the instance lock and runs the title's pending work.
 */
package com.evmerex.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evmerex.mine.R;

public class MineContactDetailsActivityBindingImpl extends MineContactDetailsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 23 slots. The view in slot 0 includes
        // activity_title_includeback, and that binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        // Form view ids take slots 2 to 22 in layout order; slots 0 and 1 are taken by the root
        // and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user, 2);
        sViewsWithIds.put(R.id.select_photo, 3);
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.last_name, 5);
        sViewsWithIds.put(R.id.email_edit, 6);
        sViewsWithIds.put(R.id.email_tv, 7);
        sViewsWithIds.put(R.id.phone_edit, 8);
        sViewsWithIds.put(R.id.phone_tv, 9);
        sViewsWithIds.put(R.id.region, 10);
        sViewsWithIds.put(R.id.place, 11);
        sViewsWithIds.put(R.id.university, 12);
        sViewsWithIds.put(R.id.college, 13);
        sViewsWithIds.put(R.id.major, 14);
        sViewsWithIds.put(R.id.year, 15);
        sViewsWithIds.put(R.id.google_connect, 16);
        sViewsWithIds.put(R.id.google_not_connect, 17);
        sViewsWithIds.put(R.id.google_action, 18);
        sViewsWithIds.put(R.id.face_connect, 19);
        sViewsWithIds.put(R.id.face_not_connect, 20);
        sViewsWithIds.put(R.id.face_action, 21);
        sViewsWithIds.put(R.id.submit_btn, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MineContactDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root, the included title and 21 form views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MineContactDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in parameter order, not slot order. For example, emailEditLayout takes
        // bindings[6], the email_edit view, and placeSelect (slot 11) is passed before
        // regionSelect (slot 10).
        super(bindingComponent, root, 0
            , (com.evmerex.base.widget.post.SelectView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.evmerex.base.widget.CircleImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.evmerex.base.widget.post.SelectView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.evmerex.base.widget.post.SelectView) bindings[11]
            , (com.evmerex.base.widget.post.SelectView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (com.evmerex.base.widget.post.SelectView) bindings[12]
            , (com.evmerex.base.widget.post.SelectView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title binding is taken from slot 1 as a binding object, as declared in sIncludes.
        this.mboundView1 = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        // Makes the title binding a child, so it is tied to this binding's rebinding.
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so the library can look it up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start with every bit set; this narrows them to flag 0, the only flag,
                // before requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the included title, so it rebinds in the same pass.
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
        // Pending work in the title binding makes this binding report pending too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value; this class stores no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title binding the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so no field change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; the snapshot goes unused because this binding has
            // no expressions of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title's pending bindings, the only work this pass does.
        executeBindingsOn(mboundView1);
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
