/*
 * Holds final, typed references to the ten named views of the home_activity_house_list_search
 * layout, and offers static factories that inflate that layout or attach to an existing view of
 * it. Each overload without a binding component fetches DataBindingUtil's default component and
 * calls its sibling, and the sibling passes R.layout.home_activity_house_list_search to
 * DataBindingUtil. The protected constructor receives every view from the subclass that finds them
 * in the inflated tree. Because the fields are final, the references stay fixed for the life of
 * the binding.
 */
package com.evmerex.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmerex.home.R;

// auto binding HomeActivityHouseListSearchBinding
public abstract class HomeActivityHouseListSearchBinding extends androidx.databinding.ViewDataBinding {
  // views
    @NonNull
    public final android.widget.LinearLayout bottomLl;
    @NonNull
    public final android.widget.ImageView ivPostAd;
    @NonNull
    public final android.view.View layoutBaseStatus;
    @NonNull
    public final android.widget.LinearLayout popLayout;
    /**
     * Typed as the house filter view, so callers can use its own methods without casting.
     */
    @NonNull
    public final com.evmerex.home.ui.house.view.HouseSelectView selectView;
    @NonNull
    public final android.view.View shadowView;
    /**
     * The title bar uses the car list title view type, reused here on the house list screen.
     */
    @NonNull
    public final com.evmerex.home.ui.car.view.CarListTitleView titleLayout;
    @NonNull
    public final android.widget.TextView tvApply;
    @NonNull
    public final android.widget.TextView tvReset;
    @NonNull
    public final com.evmerex.base.widget.NoScrollViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and the subclass
     * passes 0. Arguments are matched only by position, so swapping two of the same type, such as
     * tvApply and tvReset, compiles but points each field at the other view.
     */
    protected HomeActivityHouseListSearchBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout bottomLl
        , android.widget.ImageView ivPostAd
        , android.view.View layoutBaseStatus
        , android.widget.LinearLayout popLayout
        , com.evmerex.home.ui.house.view.HouseSelectView selectView
        , android.view.View shadowView
        , com.evmerex.home.ui.car.view.CarListTitleView titleLayout
        , android.widget.TextView tvApply
        , android.widget.TextView tvReset
        , com.evmerex.base.widget.NoScrollViewPager viewPager
    ) {
        // The superclass records the component and root before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLl = bottomLl;
        this.ivPostAd = ivPostAd;
        this.layoutBaseStatus = layoutBaseStatus;
        this.popLayout = popLayout;
        this.selectView = selectView;
        this.shadowView = shadowView;
        this.titleLayout = titleLayout;
        this.tvApply = tvApply;
        this.tvReset = tvReset;
        this.viewPager = viewPager;
    }

    //static inflate methods section
    @NonNull
    public static HomeActivityHouseListSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set app-wide, or null if none was.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityHouseListSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. When attachToRoot is true
        // the new view is added to root; when it is false, root only supplies layout parameters.
        return (HomeActivityHouseListSearchBinding)androidx.databinding.DataBindingUtil.<HomeActivityHouseListSearchBinding>inflate(inflater, R.layout.home_activity_house_list_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeActivityHouseListSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the result is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityHouseListSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so parent layout parameters are not applied and the view is
        // not attached anywhere.
        return (HomeActivityHouseListSearchBinding)androidx.databinding.DataBindingUtil.<HomeActivityHouseListSearchBinding>inflate(inflater, R.layout.home_activity_house_list_search, null, false, bindingComponent);
    }
    public static HomeActivityHouseListSearchBinding bind(@NonNull android.view.View view) {
        // Binds a view that already contains this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeActivityHouseListSearchBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from home_activity_house_list_search; passing a
        // view of another layout fails.
        return (HomeActivityHouseListSearchBinding)bind(bindingComponent, view, R.layout.home_activity_house_list_search);
    }
}
