package com.evmerex.base.widget.pagenavigationview.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One item of the bottom navigation bar: it shows whether it is checked and whether it has unread
 * messages.
 */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * NavigationController passes true to the newly selected item and false to the one it
     * replaces.
     */
    public abstract void setChecked(boolean checked);

    /**
     * Reached through NavigationController.setHasMessage, which passes only in-range indices.
     */
    public abstract void setHasMessage(boolean hasMessage);
}
