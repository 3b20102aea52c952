/*
 * Locates fifteen views of an inflated layout under its root and passes them, cast to their widget
 * types, to the parent binding, which holds them as fields. The static id table tells mapBindings
 * which slot each view id goes to, and the private constructor then picks slots by index. One
 * dirty-flag word, guarded by this object's lock, tracks pending work: invalidateAll sets it and
 * asks for a rebind, hasPendingBindings reads it, and executeBindings clears it without writing to
 * any view. No variables or observable fields are handled.
 */
package com.evmerex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.R;

public class HomeActivityAdsSecondListBindingImpl extends HomeActivityAdsSecondListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings has no child bindings to create.
        sIncludes = null;

        // Keys are view ids and values are slots. Slots 0 and 1 are not listed here: the
        // constructor reads them as the root and the constraint container and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.filter_layout, 5);
        sViewsWithIds.put(R.id.filter_1, 6);
        sViewsWithIds.put(R.id.filter_tv_1, 7);
        sViewsWithIds.put(R.id.filter_2, 8);
        sViewsWithIds.put(R.id.filter_tv_2, 9);
        sViewsWithIds.put(R.id.filter_3, 10);
        sViewsWithIds.put(R.id.filter_tv_3, 11);
        sViewsWithIds.put(R.id.filter_4, 12);
        sViewsWithIds.put(R.id.filter_tv_4, 13);
        sViewsWithIds.put(R.id.filter_tv_num, 14);
        sViewsWithIds.put(R.id.iv_post_ad, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public HomeActivityAdsSecondListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots, 0 through 15, which is one more than the highest index in
        // sViewsWithIds (15, for iv_post_ad), so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeActivityAdsSecondListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bindings[14], the view with id filter_tv_num, is cast to RoundMessageView, and each cast
        // throws ClassCastException if the layout holds a different view type at that slot. The
        // leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.evmerex.base.widget.RoundMessageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.evmerex.home.ui.car.view.CarListTitleView) bindings[4]
            );
        // The root is slot 0. Its tag and the container's tag are cleared after mapping, and then
        // setRootTag records this binding on the root view so it can be found from that view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintContainer.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag set here from being lost while executeBindings reads and resets it
        // on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flag word counts, because there are no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is nothing to react to, and returning false
        // means no rebind is requested.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so hasPendingBindings turns false after this
        // pass until the next invalidateAll. Nothing else is done with the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
