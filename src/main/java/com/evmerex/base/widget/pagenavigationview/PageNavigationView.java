/*
 * custom() returns a fresh builder on each call. build clears the bar, adds each collected item
 * with equal weight, creates a NavigationController over the same list and selects index 0. That
 * first selection happens before the caller can add listeners, so no listener hears it.
 */
package com.evmerex.base.widget.pagenavigationview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evmerex.base.widget.pagenavigationview.item.BaseTabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation bar: custom() collects the items, build() lays them out side by side and
 * returns the controller that selects them, with the first item selected.
 */
public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /**
     * An inner class, so build can call the bar's removeAllViews and addView.
     */
    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        CustomBuilder() {
        }

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            for (BaseTabItem item : items) {
                // Zero width with weight 1 splits the bar equally: five items on 1080 px get 216
                // px each.
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            NavigationController controller = new NavigationController(items);
            // With no items this call is ignored and nothing is selected.
            controller.setSelect(0);
            return controller;
        }
    }
}
