/*
 * Abstract binding type for the home_activity_all_category_1 layout. Callers obtain it through the
 * inflate overloads, which inflate that layout with DataBindingUtil, or through bind on a view
 * already inflated from it. Each shorter overload fills in the default DataBindingComponent, and
 * where needed a detached null parent, and then delegates to a longer one. It declares no view
 * fields of its own.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.R;

public abstract class HomeActivityAllCategory1Binding extends ViewDataBinding {
    /**
     * Uses root for layout parameters and adds the new view to it only when attachToRoot is true.
     */
    @NonNull

    public static HomeActivityAllCategory1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityAllCategory1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (HomeActivityAllCategory1Binding) DataBindingUtil.inflate(inflater, R.layout.home_activity_all_category_1, root, attachToRoot, component);
    }

    @NonNull

    public static HomeActivityAllCategory1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static HomeActivityAllCategory1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (HomeActivityAllCategory1Binding) DataBindingUtil.inflate(inflater, R.layout.home_activity_all_category_1, null, false, component);
    }

    public static HomeActivityAllCategory1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id selects which binding class the library builds for view, so view must come
     * from this layout.
     */
    public static HomeActivityAllCategory1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HomeActivityAllCategory1Binding)bind(component, view, R.layout.home_activity_all_category_1);
    }

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The shown subclass
     * passes 0.
     */
    protected HomeActivityAllCategory1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
