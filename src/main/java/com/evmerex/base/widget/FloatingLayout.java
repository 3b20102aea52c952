package com.evmerex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Container for the floating entry on the home page; it is shown or hidden as a whole.
 */
public class FloatingLayout extends FrameLayout {

    /**
     * The three constructors match FrameLayout's, so the layout can be built in code or inflated
     * from XML, with or without a style.
     */
    public FloatingLayout(Context context) {
        super(context);
    }

    public FloatingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
