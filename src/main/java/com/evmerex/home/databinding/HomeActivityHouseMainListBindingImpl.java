/*
 * Locates the views of the house main list layout and hands them to the abstract binding in the
 * argument order its constructor expects. mapBindings fills an 18-slot array. Slots 2 to 17 come
 * from the id table, while slots 0 and 1, the RelativeLayout root and the ConstraintLayout content
 * view, have no id entry and are found through their tags. The dirty flag tracks only whether a
 * rebind is pending, since the layout declares no variables or observed fields.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmerex.home.R;

// auto binding HomeActivityHouseMainListBinding
public class HomeActivityHouseMainListBindingImpl extends HomeActivityHouseMainListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 belong to the tagged views. A further id
        // would take slot 18, and the count passed to mapBindings would have to become 19.
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.top_bg, 4);
        sViewsWithIds.put(R.id.sale_grid, 5);
        sViewsWithIds.put(R.id.let_grid, 6);
        sViewsWithIds.put(R.id.select_view, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.iv_top, 9);
        sViewsWithIds.put(R.id.iv_cache, 10);
        sViewsWithIds.put(R.id.pop_layout, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.bottom_ll, 13);
        sViewsWithIds.put(R.id.tv_reset, 14);
        sViewsWithIds.put(R.id.tv_apply, 15);
        sViewsWithIds.put(R.id.shadow_view, 16);
        sViewsWithIds.put(R.id.iv_post_ad, 17);
    }

    public HomeActivityHouseMainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the two tagged slots plus sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeActivityHouseMainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes rootLayout and bindings[1] becomes contentLayout. Note that the id
        // appbar at slot 3 fills the field named appBar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.GridLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.GridLayout) bindings[5]
            , (com.evmerex.home.ui.house.view.HouseSelectView) bindings[7]
            , (android.view.View) bindings[16]
            , (com.evmerex.home.ui.car.view.CarListTitleView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.evmerex.base.widget.NoScrollViewPager) bindings[12]
            );
        // Clears the plain tags used to find the two untagged-by-id views. Both slots must have
        // been filled, because a null slot here would throw NullPointerException.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Records this binding on the root view after its plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit this layout uses; hasPendingBindings reports any
                // nonzero value.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a scheduled pass, so several invalidations cause one run.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps an invalidateAll that arrives mid-pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
