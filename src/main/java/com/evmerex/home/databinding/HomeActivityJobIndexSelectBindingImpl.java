/*
 * Concrete binding for the job index-select layout. The constructor walks the inflated tree once
 * into a 14-slot array, casts eleven slots into the base-class fields, keeps the root, a
 * RelativeLayout and an included toolbar binding, and clears their lookup tags. With no bound
 * expressions, the single dirty flag only controls rebinding the toolbar. invalidateAll sets the
 * flag and schedules a pass; executeBindings clears it and runs the toolbar's bindings
 * immediately.
 */
package com.evmerex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.home.R;
import com.evmerex.base.databinding.LayoutToolbarNormalBinding;
import com.evmerex.base.widget.SlideBar;
import com.evmerex.base.widget.SlideBarDropView;

public class HomeActivityJobIndexSelectBindingImpl extends HomeActivityJobIndexSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds one include of layout_toolbar_normal, whose binding goes into slot 3. Slot
        // 2 is kept for a tagged RelativeLayout that is not listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[]{"layout_toolbar_normal"},
                new int[]{3},
                new int[]{com.evmerex.base.R.layout.layout_toolbar_normal});
        // Ids map to slots 4 through 13. For example, R.id.bottom_rv is slot 5, which becomes
        // field a, and R.id.tv_confirm is slot 10, which becomes field h.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.bottom_rv, 5);
        sViewsWithIds.put(R.id.tv_selected_tip, 6);
        sViewsWithIds.put(R.id.tv_selected_num, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.v_click_selectd, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
        sViewsWithIds.put(R.id.slide_bar, 11);
        sViewsWithIds.put(R.id.drop_view, 12);
        sViewsWithIds.put(R.id.line_shadow, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.evmerex.base.databinding.LayoutToolbarNormalBinding mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * -1 sets every bit, so work is pending from construction; 0 means clean.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityJobIndexSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HomeActivityJobIndexSelectBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the base constructor's order: a=5, b=1, c=12, d=8, e=13, f=4, g=11,
        // h=10, i=7, j=6, k=9. If the layout changes a widget's type, a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[1]
                , (SlideBarDropView) bindings[12]
                , (ImageView) bindings[8]
                , (View) bindings[13]
                , (ConstraintLayout) bindings[4]
                , (SlideBar) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[9]
        );
        // Clears the binding tags used to find the slot 1, root and slot 2 views once they have
        // been captured.
        this.b.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutToolbarNormalBinding) bindings[3];
        // Links the toolbar binding so that this binding's rebind passes drive it.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the toolbar still counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the method returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flag is cleared under the lock invalidateAll uses, so an invalidate that races
            // with this pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
}
