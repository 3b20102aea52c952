package com.evmerex.base.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that brings the target item to the top of the list, then moves it down by the
 * given offset (for example to stay below a pinned tab bar).
 */
public class SmoothWithOffsetScroller extends LinearSmoothScroller {
    private final int offset;

    public SmoothWithOffsetScroller(Context context, int offset) {
        super(context);
        this.offset = offset;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // A positive offset moves the item further down. Example: item top at 300 with the list
        // top at 0 gives dt -300; with an offset of 120 that becomes -180, so the item stops 120px
        // below the top.
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offset;
    }
}
