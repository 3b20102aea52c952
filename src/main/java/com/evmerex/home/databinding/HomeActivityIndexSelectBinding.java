/*
 * Holds final, typed references to the twelve views of the home_activity_index_select layout,
 * among them two RecyclerViews, a SlideBar with its SlideBarDropView, and a bottom bar with count
 * and confirm texts. It also supplies static factories that inflate or bind that layout. Factories
 * without a component fetch DataBindingUtil's default component and call the overload that passes
 * R.layout.home_activity_index_select. The protected constructor takes the views in an order that
 * differs from the field declarations, so any caller must follow the parameter list rather than
 * the field list.
 */
package com.evmerex.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmerex.home.R;

// auto binding HomeActivityIndexSelectBinding
public abstract class HomeActivityIndexSelectBinding extends androidx.databinding.ViewDataBinding {
  // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelected;
    @NonNull
    public final android.widget.ImageView ivArrow;
    /**
     * rvIndex and rvSelected share the RecyclerView type, so swapping them in the constructor call
     * compiles but exchanges the two lists.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIndex;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.evmerex.base.widget.SlideBar slideBar;
    /**
     * Declared seventh among the fields but passed second to the constructor.
     */
    @NonNull
    public final com.evmerex.base.widget.SlideBarDropView dropView;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvSelectedCount;
    @NonNull
    public final android.widget.TextView thirdTextView;
    /**
     * selectedContainer and vClickSelectd are plain Views, so only argument position tells them
     * apart.
     */
    @NonNull
    public final android.view.View selectedContainer;
    @NonNull
    public final android.view.View vClickSelectd;

    /**
     * Parameter order is rvSelected, dropView, ivArrow, selectedContainer, bottomBar,
     * linearLayout, rvIndex, slideBar, tvConfirm, tvSelectedCount, thirdTextView, vClickSelectd.
     * For example, dropView is the second view argument here but the seventh field declared above.
     */
    protected HomeActivityIndexSelectBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvSelected
        , com.evmerex.base.widget.SlideBarDropView dropView
        , android.widget.ImageView ivArrow
        , android.view.View selectedContainer
        , androidx.constraintlayout.widget.ConstraintLayout bottomBar
        , android.widget.LinearLayout linearLayout
        , androidx.recyclerview.widget.RecyclerView rvIndex
        , com.evmerex.base.widget.SlideBar slideBar
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvSelectedCount
        , android.widget.TextView thirdTextView
        , android.view.View vClickSelectd
    ) {
        // The superclass stores the component, root and observed-field count before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSelected = rvSelected;
        this.ivArrow = ivArrow;
        this.rvIndex = rvIndex;
        this.bottomBar = bottomBar;
        this.linearLayout = linearLayout;
        this.slideBar = slideBar;
        this.dropView = dropView;
        this.tvConfirm = tvConfirm;
        this.tvSelectedCount = tvSelectedCount;
        this.thirdTextView = thirdTextView;
        this.selectedContainer = selectedContainer;
        this.vClickSelectd = vClickSelectd;
    }

    //static inflate methods section
    @NonNull
    public static HomeActivityIndexSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent yields the app-wide component, or null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityIndexSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates home_activity_index_select; attachToRoot decides whether the
        // view is added to root or root only supplies layout parameters.
        return (HomeActivityIndexSelectBinding)androidx.databinding.DataBindingUtil.<HomeActivityIndexSelectBinding>inflate(inflater, R.layout.home_activity_index_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeActivityIndexSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityIndexSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view comes back detached and without parent layout
        // parameters.
        return (HomeActivityIndexSelectBinding)androidx.databinding.DataBindingUtil.<HomeActivityIndexSelectBinding>inflate(inflater, R.layout.home_activity_index_select, null, false, bindingComponent);
    }
    public static HomeActivityIndexSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeActivityIndexSelectBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must come from home_activity_index_select, or the cast to this binding type
        // fails.
        return (HomeActivityIndexSelectBinding)bind(bindingComponent, view, R.layout.home_activity_index_select);
    }
}
