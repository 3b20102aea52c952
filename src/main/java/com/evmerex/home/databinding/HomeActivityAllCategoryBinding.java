/*
 * Abstract binding for the home_activity_all_category layout that exposes two LinearLayout
 * containers and two RecyclerViews as public final fields. The inflate overloads create the views
 * from that layout through DataBindingUtil, and bind wraps a view already inflated from it. Either
 * way, the returned subclass instance supplies the four views through the protected constructor.
 * The shorter overloads add the default DataBindingComponent and, where no parent is given,
 * inflate detached.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.home.R;

public abstract class HomeActivityAllCategoryBinding extends ViewDataBinding {
    /**
     * Passes root for layout parameters, and the view joins root only when attachToRoot is true.
     */
    @NonNull

    public static HomeActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (HomeActivityAllCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.home_activity_all_category, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root is unattached and the caller must place it.
     */
    @NonNull

    public static HomeActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (HomeActivityAllCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.home_activity_all_category, null, false, component);
    }

    public static HomeActivityAllCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id decides which binding class the library builds for view.
     */
    public static HomeActivityAllCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HomeActivityAllCategoryBinding)bind(component, view, R.layout.home_activity_all_category);
    }

    /**
     * These view fields are set once in the constructor and refer to the same views for the life
     * of this binding.
     */
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewCategory;
    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Parameters arrive in field order, and the subclass chooses which mapped slot feeds each one.
     * localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected HomeActivityAllCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull LinearLayout leftLayout
        , @NonNull RecyclerView recyclerView
        , @NonNull RecyclerView recyclerViewCategory
        , @NonNull LinearLayout rightLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewCategory = recyclerViewCategory;
        this.rightLayout = rightLayout;
    }
}
