package com.evmerex.base.widget.expandableindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Arrow of an expandable group row: it points down while the group is collapsed and up while it
 * is expanded, turning over when the state changes.
 */
public class ExpandableItemIndicator extends FrameLayout {

    static abstract class Impl {
        public abstract void onInit(Context context, AttributeSet attrs, int defStyleAttr,
                                    ExpandableItemIndicator parent);

        /**
         * animation false changes the arrow at once, for example when a row is rebound.
         */
        public abstract void setExpandedState(boolean expanded, boolean animation);
    }

    /**
     * The implementation is chosen once in the constructor and is never null afterwards.
     */
    private Impl mImpl;

    public ExpandableItemIndicator(Context context) {
        this(context, null);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The morphing arrow needs animated drawables; the plain arrow is kept for edit mode.
        mImpl = isInEditMode() ? new ExpandableItemIndicatorImplNoAnim()
                : new ExpandableItemIndicatorImplAnim();
        // The view passes itself so the implementation can add its own children to it.
        mImpl.onInit(context, attrs, defStyleAttr, this);
    }

    public void setExpandedState(boolean isExpanded, boolean animate) {
        mImpl.setExpandedState(isExpanded, animate);
    }
}
