/*
 * Gives typed access to the mine_resume layout: a tab layout, a view pager and the binding of an
 * included title bar. Unlike plain view fields, the title is a binding of its own, so the
 * constructor registers it as contained here, and the concrete subclass forwards invalidation and
 * rebinds to it through titleBinding.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.databinding.ActivityTitleIncludebackBinding;
import com.evmerex.base.widget.NoScrollViewPager;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.mine.R;

public abstract class MineResumeBinding extends ViewDataBinding {

    /**
     * Public so callers can drive the title bar's views through its own binding rather than
     * through this layout's views.
     */
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final ActivityTitleIncludebackBinding titleBinding;
    @NonNull
    public final NoScrollViewPager viewPager;


    /**
     * The constructor takes the views in the order tabLayout, viewPager, titleBinding, which
     * differs from the field declaration order; the subclass's casts follow the parameter order.
     */
    protected MineResumeBinding(DataBindingComponent bindingComponent, View r, int localFieldCount,
                                XTabLayout tabLayout, NoScrollViewPager viewPager,
                                ActivityTitleIncludebackBinding titleBinding) {
        super(bindingComponent, r, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleBinding = titleBinding;
        // Registering the include as contained makes its rebinds run under this binding.
        setContainedBinding(this.titleBinding);
    }

    @NonNull
    public static MineResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component; attachToRoot decides whether the tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<MineResumeBinding>inflate(inflater, R.layout.mine_resume, root, attachToRoot, component);
    }

    @NonNull
    public static MineResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.mine_resume, null, false, component);
    }

    public static MineResumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineResumeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to an existing tree of this layout; the cast narrows the base return type.
        return (MineResumeBinding) bind(component, view, R.layout.mine_resume);
    }
}
