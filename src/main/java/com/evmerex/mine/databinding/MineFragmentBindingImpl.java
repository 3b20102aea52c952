/*
 * Binds the mine_fragment layout, a RelativeLayout root holding contentLayout, which in turn holds
 * an included title layout, and wires fifty-one of its views into MineFragmentBinding. mapBindings
 * fills the slot array once from the include table and the id table, and the private constructor
 * casts each slot to its widget type. This binding keeps the root and the included binding for
 * itself. A single dirty flag drives rebinds, with no variables or observed fields behind it.
 * Invalidation, pending checks, the lifecycle owner and each rebind are all passed on to the
 * included binding.
 */
package com.evmerex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmerex.mine.R;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 53 slots: 0 is the RelativeLayout root, 1 is contentLayout, 2 is the included
        // title binding, and 3 to 52 are the id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // The include sits inside the view in slot 1 and its binding goes to slot 2. That is how
        // contentLayout and the included binding are found without id entries.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_left_scan"},
            new int[] {2},
            new int[] {com.evmerex.base.R.layout.activity_title_left_scan});
        // Slot numbers index bindings[]. Each one must be unique and below 53, or mapBindings
        // writes past the array or overwrites another view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id imgUser lands in bindings[3], which the constructor casts to
        // CircleImageView and passes as userImage.
        sViewsWithIds.put(R.id.imgUser, 3);
        sViewsWithIds.put(R.id.user_info_view, 4);
        sViewsWithIds.put(R.id.name_layout, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.vip_icon, 7);
        sViewsWithIds.put(R.id.tv_login_hint, 8);
        sViewsWithIds.put(R.id.certification_level, 9);
        sViewsWithIds.put(R.id.v_arrow, 10);
        sViewsWithIds.put(R.id.ll_following, 11);
        sViewsWithIds.put(R.id.tv_following, 12);
        sViewsWithIds.put(R.id.ll_follows, 13);
        sViewsWithIds.put(R.id.tv_follows, 14);
        sViewsWithIds.put(R.id.ll_posts, 15);
        sViewsWithIds.put(R.id.tv_posts, 16);
        sViewsWithIds.put(R.id.ll_comments, 17);
        sViewsWithIds.put(R.id.tv_comments, 18);
        sViewsWithIds.put(R.id.tv_login, 19);
        sViewsWithIds.put(R.id.tv_register, 20);
        sViewsWithIds.put(R.id.vip_per_layout, 21);
        sViewsWithIds.put(R.id.tv_vip_permission, 22);
        sViewsWithIds.put(R.id.tv_vip_buy, 23);
        sViewsWithIds.put(R.id.viewpager_cursor, 24);
        sViewsWithIds.put(R.id.cursor_1, 25);
        sViewsWithIds.put(R.id.cursor_2, 26);
        sViewsWithIds.put(R.id.viewpager_ads, 27);
        sViewsWithIds.put(R.id.iv_banner, 28);
        sViewsWithIds.put(R.id.business_layout, 29);
        sViewsWithIds.put(R.id.business_title, 30);
        sViewsWithIds.put(R.id.tv_premium, 31);
        sViewsWithIds.put(R.id.tv_leads, 32);
        sViewsWithIds.put(R.id.resume_layout, 33);
        sViewsWithIds.put(R.id.tv_resume, 34);
        sViewsWithIds.put(R.id.mine_job, 35);
        sViewsWithIds.put(R.id.tv_my_resume, 36);
        sViewsWithIds.put(R.id.tv_my_record, 37);
        sViewsWithIds.put(R.id.seeker_layout, 38);
        sViewsWithIds.put(R.id.tv_seeker, 39);
        sViewsWithIds.put(R.id.mine_job_position, 40);
        sViewsWithIds.put(R.id.tv_position, 41);
        sViewsWithIds.put(R.id.tv_job_application, 42);
        sViewsWithIds.put(R.id.tvJobApplicationUnread, 43);
        sViewsWithIds.put(R.id.tv_qr, 44);
        sViewsWithIds.put(R.id.tv_check, 45);
        sViewsWithIds.put(R.id.mine_vidocam_title, 46);
        sViewsWithIds.put(R.id.postVideoTv, 47);
        sViewsWithIds.put(R.id.myVideosTv, 48);
        sViewsWithIds.put(R.id.help_shadow, 49);
        sViewsWithIds.put(R.id.hot_recycler, 50);
        sViewsWithIds.put(R.id.help_image, 51);
        sViewsWithIds.put(R.id.tv_chat, 52);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept private, and MineFragmentBinding has no field for it, so callers cannot reach the
     * included binding through the public type.
     */
    @Nullable
    private final com.evmerex.base.databinding.ActivityTitleLeftScanBinding mboundView1;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 must equal the IncludedLayouts count and stay one above the highest slot, which is
        // 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array. Its only caller is the public constructor, so the array comes
     * from that mapBindings call.
     */
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MineFragmentBinding's parameter order, not slot order. Example:
        // bindings[12] is the view with id tv_following and is passed as followingText. Moving it
        // one place earlier or later would hand it to commentsText or followsText with no compile
        // error, since all three are TextView casts. A view whose type changes in the layout makes
        // its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.evmerex.base.widget.CertificationLevelView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (com.evmerex.base.widget.CircleImageView) bindings[3]
            , (com.evmerex.base.widget.MultiImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (com.evmerex.base.widget.RoundMessageView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[52]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root. setRootTag below then
        // stores this binding on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evmerex.base.databinding.ActivityTitleLeftScanBinding) bindings[2];
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView1);
        // contentLayout is matched by its binding tag rather than an id entry, so that tag is
        // cleared here too.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding as well, so both have pending work before the rebind
        // request.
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
        // Pending work in the included binding counts even when this binding's own flag is 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle as this
        // one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
            // Cleared under the lock, so a concurrent invalidateAll either lands before this read
            // or sets the flag again afterwards.
            mDirtyFlags = 0;
        }
        // The included binding runs its own pending work in this same pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * Begins with all 64 bits set. The constructor's invalidateAll lowers it to 1, and any nonzero
     * value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
