/*
 * Places RecyclerView items in wrapping rows. Each child is measured and placed at the current x,
 * and when it would pass the right padding it moves to a new line below the tallest item of the
 * line before. Every item is laid out in one pass and no scrolling is defined, so auto-measure
 * lets the parent size the list to its content.
 */
package com.evmerex.base.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new line when the next one does not fit, like a flow
 * of tags. The list does not scroll: it wraps to the height of its lines.
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    public AutoLineFeedLayoutManager() {
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // The left > getPaddingLeft() test keeps an item wider than the row alone on its own
            // line rather than wrapping it again. Example, without padding: width 300 and items
            // 120 wide place the third at 240, and 240 + 120 > 300, so it wraps.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            left += width;
            // The line height is the tallest item so far, so the next line starts below all of
            // them.
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
