/*
 * Scrolling-view behavior that, after the usual positioning against its dependency, gives an
 * AutoHeightLayout child its maximum parent height and then notifies an optional listener. The
 * superclass result is returned unchanged, so CoordinatorLayout still learns whether the child
 * moved.
 */
package com.evmerex.base.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import sj.keyboard.widget.AutoHeightLayout;

/**
 * 依赖视图变化时更新 {@link sj.keyboard.widget.AutoHeightLayout} 的最大父布局高度
 *
 */

public class AutoHeightBehavior extends AppBarLayout.ScrollingViewBehavior {

    private OnDependentViewChangedListener listener;

    /**
     * This two-argument constructor lets the behavior be created from a layout_behavior attribute
     * in XML.
     */
    public AutoHeightBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        boolean result = super.onDependentViewChanged(parent, child, dependency);

        // The height is the child's height minus the dependency's height, for example 1920 - 200 =
        // 1720. Any other kind of child gets only the superclass offsetting, and the listener is
        // not called.
        if (child instanceof AutoHeightLayout) {
            ((AutoHeightLayout) child).updateMaxParentHeight(child.getHeight() - dependency.getHeight());
            if(listener!=null){
                listener.onDependentViewChangedListener(parent, child, dependency);
            }
        }

        return result;
    }

    public interface OnDependentViewChangedListener {
        void onDependentViewChangedListener(CoordinatorLayout parent, View child, View dependency);
    }

    public void setOnDependentViewChangedListener(OnDependentViewChangedListener listener) {
        this.listener = listener;
    }
}
