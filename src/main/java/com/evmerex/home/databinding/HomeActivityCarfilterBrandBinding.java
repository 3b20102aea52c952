/*
 * Abstract binding for the home_activity_carfilter_brand layout. It exposes a FrameLayout, a
 * LinearLayout, two RecyclerViews, a TextView, and the base module's SlideBar and SlideBarDropView
 * widgets as public final fields. The inflate overloads inflate that layout through
 * DataBindingUtil, and bind wraps a view already inflated from it. Each returns the concrete
 * subclass, which passes the mapped views to the protected constructor. The shorter overloads fill
 * in the default DataBindingComponent or a null, unattached parent and delegate.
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

public abstract class HomeActivityCarfilterBrandBinding extends ViewDataBinding {
    /**
     * root gives layout parameters, and the view is added to it only if attachToRoot is true.
     */
    @NonNull

    public static HomeActivityCarfilterBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityCarfilterBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (HomeActivityCarfilterBrandBinding) DataBindingUtil.inflate(inflater, R.layout.home_activity_carfilter_brand, root, attachToRoot, component);
    }

    @NonNull

    public static HomeActivityCarfilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent, so the caller must add the returned root to a hierarchy.
     */
    @NonNull
    public static HomeActivityCarfilterBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (HomeActivityCarfilterBrandBinding) DataBindingUtil.inflate(inflater, R.layout.home_activity_carfilter_brand, null, false, component);
    }

    public static HomeActivityCarfilterBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id selects which binding class the library builds for view, so view must come
     * from this layout.
     */
    public static HomeActivityCarfilterBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (HomeActivityCarfilterBrandBinding)bind(component, view, R.layout.home_activity_carfilter_brand);
    }

    /**
     * These fields are final and set once in the constructor, so they refer to the same views for
     * the life of the binding; a new inflate gives a new instance with new views.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.evmerex.base.widget.SlideBarDropView slideBarDrop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    @NonNull
    public final com.evmerex.base.widget.SlideBar slideBar;

    /**
     * Takes the views in field order, one parameter per field. localFieldCount goes straight to
     * ViewDataBinding and sets how many observable fields the subclass may track.
     */
    protected HomeActivityCarfilterBrandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.FrameLayout frameLayout
        , @NonNull android.widget.LinearLayout linearLayout
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull android.widget.TextView titleText
        , @NonNull com.evmerex.base.widget.SlideBarDropView slideBarDrop
        , @NonNull androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , @NonNull com.evmerex.base.widget.SlideBar slideBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.slideBarDrop = slideBarDrop;
        this.secondRecyclerView = secondRecyclerView;
        this.slideBar = slideBar;
    }
}
