/*
 * Smooth scroller that brings the target view to the start of the list on either axis, shifted by
 * offsetY pixels. setOffsetY must be called before the scroll starts for the shift to apply.
 */
package com.evmerex.home.ui.job.recruit_detail;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
    private int offsetY;

    public TopSmoothScroller(Context context) {
        super(context);
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case SNAP_TO_START:
                // With the view at 300, the box at 0 and offsetY at 50, dt is -250, which leaves
                // the view 50 px past the start. The same offset also shifts horizontal scrolls.
                return boxStart - viewStart + offsetY;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            case SNAP_TO_ANY:
                final int dtStart = boxStart - viewStart;
                if (dtStart > 0) {
                    return dtStart;
                }
                final int dtEnd = boxEnd - viewEnd;
                if (dtEnd < 0) {
                    return dtEnd;
                }
                break;
            default:
                throw new IllegalArgumentException("snap preference should be one of the"
                        + " constants defined in SmoothScroller, starting with SNAP_");
        }
        return 0;
    }
}
