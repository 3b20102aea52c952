/*
 * Concrete binding for the share-invitation screen, which nests the shared back-title binding. The
 * constructor maps fourteen slots, gives twelve views to the base fields, and links the nested
 * binding. Each later call on this binding handles its own single dirty bit and then forwards to
 * the nested binding, so the title is invalidated, checked, given a lifecycle owner and executed
 * together with the screen.
 */
package com.evmerex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.base.R;
import com.evmerex.base.databinding.ActivityTitleIncludebackBinding;

public class MineShareInvitationActivityBindingImpl extends MineShareInvitationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root LinearLayout, 1 is the included title, and 2 to 13 are the
        // twelve id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0's view includes activity_title_includeback, and that nested binding fills slot 1.
        // The layout id resolves through the imported base R, while the view ids below use the
        // mine package's R.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_includeback"},
            new int[] {1},
            new int[] {R.layout.activity_title_includeback});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evmerex.mine.R.id.share_title_text, 2);
        sViewsWithIds.put(com.evmerex.mine.R.id.android_layout, 3);
        sViewsWithIds.put(com.evmerex.mine.R.id.icon_android, 4);
        // Each content text takes a lower slot than its label: tv_android_content gets 5 and
        // tv_android gets 6, and likewise tv_ios_content gets 9 and tv_ios gets 10.
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_android_content, 5);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_android, 6);
        sViewsWithIds.put(com.evmerex.mine.R.id.ios_layout, 7);
        sViewsWithIds.put(com.evmerex.mine.R.id.icon_ios, 8);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_ios_content, 9);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_ios, 10);
        sViewsWithIds.put(com.evmerex.mine.R.id.your_code, 11);
        sViewsWithIds.put(com.evmerex.mine.R.id.tv_your_code, 12);
        // The view with id link takes the last slot, 13, and later becomes linkText.
        sViewsWithIds.put(com.evmerex.mine.R.id.link, 13);
    }
    @Nullable
    private final ActivityTitleIncludebackBinding includeTitle;
    @NonNull
    private final LinearLayout mboundView0;

    public MineShareInvitationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 matches the IncludedLayouts size, so the include slot and every id slot
        // share one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MineShareInvitationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: androidLayout is slot 3, iconAndroid 4, iconIos
        // 8, iosLayout 7, linkText 13, shareTitleText 2, tvAndroid 6, tvAndroidContent 5, tvIos
        // 10, tvIosContent 9, tvYourCode 12 and yourCode 11.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (View) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        this.includeTitle = (ActivityTitleIncludebackBinding) bindings[1];
        // Links the title binding to this one as its containing binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag after mapping. setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also resets the nested binding, so a full invalidate rebinds the title row in the same
        // pass.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flag is clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the nested binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, nothing is stored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no case applies and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero under the lock that invalidateAll takes. A concurrent
            // invalidate is then either consumed here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the nested title binding after this binding's flags are cleared.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
