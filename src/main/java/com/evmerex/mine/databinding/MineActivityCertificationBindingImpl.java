/*
 * Builds the certification binding. A 17-slot array is filled from the root, the included title
 * layout and fifteen views found by id, then each slot is cast to its declared type and passed to
 * the parent constructor. As in the other layouts here, there are no variables or observed fields.
 * The dirty flag, pending checks, lifecycle owner and binding pass only drive the included title
 * binding. Views are stored once, so the slot table and the argument list must agree.
 */
package com.evmerex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityCertificationBindingImpl extends MineActivityCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 is the include, and 2 to 16 hold the fifteen id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {com.evmerex.base.R.layout.activity_title_includeback});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, mine_certification_name goes to slot 2 and is passed as
        // mineCertificationName.
        sViewsWithIds.put(com.evmerex.mine.R.id.mine_certification_name, 2);
        sViewsWithIds.put(com.evmerex.mine.R.id.certification_register_tv, 3);
        // mine_individual in slot 4 is passed as individualLabel, and line1 in slot 5 becomes
        // dividerLine.
        sViewsWithIds.put(com.evmerex.mine.R.id.mine_individual, 4);
        sViewsWithIds.put(com.evmerex.mine.R.id.line1, 5);
        sViewsWithIds.put(com.evmerex.mine.R.id.individual_info, 6);
        // certification_phone in slot 7 becomes certificationPhone, and certification_phone_tv in
        // slot 11 becomes certificationPhoneTv.
        sViewsWithIds.put(com.evmerex.mine.R.id.certification_phone, 7);
        sViewsWithIds.put(com.evmerex.mine.R.id.certification_email, 8);
        sViewsWithIds.put(com.evmerex.mine.R.id.certification_facebook, 9);
        sViewsWithIds.put(com.evmerex.mine.R.id.certification_google, 10);
        sViewsWithIds.put(com.evmerex.mine.R.id.certification_phone_tv, 11);
        sViewsWithIds.put(com.evmerex.mine.R.id.certification_email_tv, 12);
        sViewsWithIds.put(com.evmerex.mine.R.id.certification_facebook_tv, 13);
        sViewsWithIds.put(com.evmerex.mine.R.id.certification_google_tv, 14);
        // mine_certification_logo in slot 15 is cast to CircleImageView for logoImage.
        sViewsWithIds.put(com.evmerex.mine.R.id.mine_certification_logo, 15);
        sViewsWithIds.put(com.evmerex.mine.R.id.mine_certification_tv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // includes
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleIncludebackBinding mboundView1;

    public MineActivityCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each R.id found under root lands in the slot this table assigns to it; slots 0 and 1
        // come from the root and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bindings[8]
        // (certification_email) comes first. Each slot from 2 to 16 is used exactly once. If a
        // layout view has a type other than its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.evmerex.base.widget.CircleImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.evmerex.base.widget.CertificationLevelView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
        // Links the title include to this binding so its rebinds are routed here.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending pass, so the include binds on the first frame after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means this binding still needs a pass.
                mDirtyFlags = 0x1L;
        }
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
        // Pending work in the include alone is enough to report true.
        if (mboundView1.hasPendingBindings()) {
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
        // The same owner is handed down so the include's observers share this binding's lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (count 0), so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After clearing its own flag, the pass only forwards to the include's pending bindings.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
