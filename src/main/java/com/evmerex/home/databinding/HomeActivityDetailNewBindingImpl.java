/*
 * Concrete binding for home_activity_detail_new. The public constructor collects the root
 * RelativeLayout and 22 id-mapped views into a 23-slot array. The private constructor passes the
 * 22 views, reordered, to the parent's fields. The layout has no variables or observable fields,
 * so binding work reduces to a single flag that is set on invalidation and cleared when bindings
 * run.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evmerex.home.R;

public class HomeActivityDetailNewBindingImpl extends HomeActivityDetailNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 22; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.fl_back, 2);
        sViewsWithIds.put(R.id.iv_cache, 3);
        sViewsWithIds.put(R.id.topChatFL, 4);
        sViewsWithIds.put(R.id.topChatImg, 5);
        sViewsWithIds.put(R.id.tvMsgUnread, 6);
        sViewsWithIds.put(R.id.iv_love, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.tab_line, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.tv_want_it, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.tvWhatsApp, 14);
        sViewsWithIds.put(R.id.tv_chat, 15);
        sViewsWithIds.put(R.id.tv_edit, 16);
        sViewsWithIds.put(R.id.tv_close, 17);
        sViewsWithIds.put(R.id.tv_hired, 18);
        sViewsWithIds.put(R.id.tv_insterested, 19);
        sViewsWithIds.put(R.id.tv_notsuitable, 20);
        sViewsWithIds.put(R.id.iv_status, 21);
        sViewsWithIds.put(R.id.layout_manage, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeActivityDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root plus the 22 mapped ids; an id added to the map without raising this count
        // would have its slot fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeActivityDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent constructor's parameters, not slot order. For example,
        // the second view argument is slot 3 (iv_cache), and the OlistRoundTextView comes from
        // slot 6 (tvMsgUnread).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (com.evmerex.home.view.DetailManageLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (com.evmerex.base.widget.xtablayout.XTabLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.evmerex.base.widget.OlistRoundTextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that a flag set here is not lost between executeBindings' read and its reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than running it now; hasPendingBindings reports true until
        // executeBindings clears the flag.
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
        // Returns true for every id without storing anything; there are no variables to match.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields the switch has no cases, so every call returns false and never
        // causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so an invalidation arriving after
        // this point starts a fresh pass.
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
