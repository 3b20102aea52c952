/*
 * Concrete binding for the settings screen, which embeds the shared back-title layout as a nested
 * binding. The constructor maps eight slots, passes six of them to the base fields, and registers
 * the nested binding. Invalidation, pending checks, the lifecycle owner and binding execution are
 * each handled for this binding's single dirty bit first and then forwarded to the nested one.
 */
package com.evmerex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.base.R;
import com.evmerex.base.databinding.ActivityTitleIncludebackBinding;

public class MineSettingsActivityBindingImpl extends MineSettingsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the included title binding, and 2 to 7 are
        // the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view in slot 0 includes activity_title_includeback, whose binding goes
        // to slot 1. This layout id comes from the base package's R, which is imported, while the
        // view ids below name the mine package's R in full.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {R.layout.activity_title_includeback});
        sViewsWithIds = new SparseIntArray();
        // For example, tv_password goes to slot 2, which the constructor passes on as tvPassword.
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_password, 2);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_chat, 3);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_privacy, 4);
        sViewsWithIds.put(com.evmerex.mine.R.id.check_update, 5);
        sViewsWithIds.put(com.evmerex.mine.R.id.btn_sign_out, 6);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_version, 7);
    }
    @Nullable
    private final ActivityTitleIncludebackBinding includeTitle;
    @NonNull
    private final LinearLayout mboundView0;

    public MineSettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must equal the size given to IncludedLayouts, so that the include slot and
        // the id slots fit in one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 is btnSignOut, 5
        // is checkUpdate, 3 is tvChat, 2 is tvPassword, 4 is tvPrivacy and 7 is tvVersion.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.includeTitle = (ActivityTitleIncludebackBinding) bindings[1];
        // Links the title binding to this one as its containing binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's one flag. The nested binding keeps its own flags and is
                // reset separately below.
                mDirtyFlags = 0x1L;
        }
        // Forwards the full reset so the title row is rebound in the same pass rather than left
        // with its old values.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the nested binding has any, even when this binding's own
        // flag is already clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner, so the title follows the screen's lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored and any id yields true.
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
            // Takes and clears the flags under the lock shared with invalidateAll and
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work after this binding's flags are cleared.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
