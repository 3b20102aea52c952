package com.evmerex.base.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager for a page whose header fades out over offsetHeight pixels of scrolling;
 * smooth scrolls bring the target item to the top of the list.
 */
public class OffsetGridLayoutManager extends GridLayoutManager {
    /**
     * Kept to build a new scroller for each smooth scroll.
     */
    private final Context context;
    private final int offsetHeight;

    public OffsetGridLayoutManager(Context context, int spanCount, int offsetHeight) {
        super(context, spanCount);
        this.context = context;
        this.offsetHeight = offsetHeight;
    }

    public int getOffsetHeight() {
        return offsetHeight;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // SNAP_TO_START lines the item's top up with the list's top, even when the item is already
        // partly visible, instead of scrolling only as far as needed.
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
