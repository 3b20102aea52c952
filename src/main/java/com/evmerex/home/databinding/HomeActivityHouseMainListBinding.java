/*
 * Exposes final, typed references to the 18 views of the home_activity_house_main_list layout,
 * among them the app bar, the coordinator, two grids and the filter bar. It also offers static
 * factories that inflate the layout or bind an existing view of it. Each factory without a
 * component argument fetches DataBindingUtil's default component and calls the matching overload,
 * which passes R.layout.home_activity_house_main_list to DataBindingUtil. The protected
 * constructor is the only place these fields are assigned; its caller must locate every view first
 * and supply them in parameter order.
 */
package com.evmerex.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmerex.home.R;

// auto binding HomeActivityHouseMainListBinding
public abstract class HomeActivityHouseMainListBinding extends androidx.databinding.ViewDataBinding {
  // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout bottomLl;
    /**
     * The subclass fills this from slot 0, the outermost view of the layout.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.ImageView ivCache;
    @NonNull
    public final android.widget.ImageView ivPostAd;
    @NonNull
    public final android.widget.ImageView ivTop;
    /**
     * letGrid and saleGrid share the GridLayout type, so swapping their constructor arguments
     * compiles but shows each grid's content in the other.
     */
    @NonNull
    public final android.widget.GridLayout letGrid;
    @NonNull
    public final android.widget.LinearLayout popLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.GridLayout saleGrid;
    @NonNull
    public final com.evmerex.home.ui.house.view.HouseSelectView selectView;
    @NonNull
    public final android.view.View shadowView;
    @NonNull
    public final com.evmerex.home.ui.car.view.CarListTitleView titleLayout;
    @NonNull
    public final android.widget.ImageView topBg;
    /**
     * tvApply and tvReset are both TextViews, so their positions in the constructor call must be
     * kept straight by hand.
     */
    @NonNull
    public final android.widget.TextView tvApply;
    @NonNull
    public final android.widget.TextView tvReset;
    @NonNull
    public final com.evmerex.base.widget.NoScrollViewPager viewPager;

    /**
     * Four parameters are ImageViews (ivCache, ivPostAd, ivTop, topBg), two are LinearLayouts, two
     * are GridLayouts and two are TextViews. A misordered argument among same-typed views is not
     * caught at compile time; it only shows as the wrong view responding.
     */
    protected HomeActivityHouseMainListBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout bottomLl
        , android.widget.RelativeLayout rootLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.ImageView ivCache
        , android.widget.ImageView ivPostAd
        , android.widget.ImageView ivTop
        , android.widget.GridLayout letGrid
        , android.widget.LinearLayout popLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.GridLayout saleGrid
        , com.evmerex.home.ui.house.view.HouseSelectView selectView
        , android.view.View shadowView
        , com.evmerex.home.ui.car.view.CarListTitleView titleLayout
        , android.widget.ImageView topBg
        , android.widget.TextView tvApply
        , android.widget.TextView tvReset
        , com.evmerex.base.widget.NoScrollViewPager viewPager
    ) {
        // The superclass records the component and root first; the 0 passed by the subclass means
        // no observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomLl = bottomLl;
        this.rootLayout = rootLayout;
        this.coordinator = coordinator;
        this.ivCache = ivCache;
        this.ivPostAd = ivPostAd;
        this.ivTop = ivTop;
        this.letGrid = letGrid;
        this.popLayout = popLayout;
        this.contentLayout = contentLayout;
        this.saleGrid = saleGrid;
        this.selectView = selectView;
        this.shadowView = shadowView;
        this.titleLayout = titleLayout;
        this.topBg = topBg;
        this.tvApply = tvApply;
        this.tvReset = tvReset;
        this.viewPager = viewPager;
    }

    //static inflate methods section
    @NonNull
    public static HomeActivityHouseMainListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fetches the default component, which is null if none was set app-wide, and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityHouseMainListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters for the new view.
        return (HomeActivityHouseMainListBinding)androidx.databinding.DataBindingUtil.<HomeActivityHouseMainListBinding>inflate(inflater, R.layout.home_activity_house_main_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeActivityHouseMainListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityHouseMainListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Null parent and no attach, so the returned view is detached and parent layout parameters
        // are not applied.
        return (HomeActivityHouseMainListBinding)androidx.databinding.DataBindingUtil.<HomeActivityHouseMainListBinding>inflate(inflater, R.layout.home_activity_house_main_list, null, false, bindingComponent);
    }
    public static HomeActivityHouseMainListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeActivityHouseMainListBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from home_activity_house_main_list; the cast to this binding
        // type fails for another layout.
        return (HomeActivityHouseMainListBinding)bind(bindingComponent, view, R.layout.home_activity_house_main_list);
    }
}
