package com.evmerex.base.widget.card;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded, raised card that holds a group of views on the detail and category pages.
 */
public class CardView extends androidx.cardview.widget.CardView {

    public CardView(Context context) {
        super(context);
    }

    /**
     * Constructors match the library CardView's, so it inflates from XML with or without a style.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
