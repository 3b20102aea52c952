/*
 * Styles a text view as a small red oval with centred white text and shows either a count or an
 * empty dot, hiding itself from layout otherwise.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red badge: a count ("99+" above 99) or, with setHasMessage, a plain dot. It hides itself when
 * there is nothing to show.
 */
public class RoundMessageView extends AppCompatTextView {

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A filled oval; together with the 8dp minimum size and empty text, it draws as a plain
        // dot.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xFFFF4D4F);
        setBackground(background);
        setTextColor(Color.WHITE);
        // 10 is in sp, the default unit of setTextSize.
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (8 * getResources().getDisplayMetrics().density));
        setMinHeight((int) (8 * getResources().getDisplayMetrics().density));
    }

    /**
     * Counts above 99 are capped: 150 shows "99+" and 7 shows "7". Zero or a negative value clears
     * the text and removes the badge from layout.
     */
    public void setMessageNumber(int number) {
        if (number > 0) {
            setText(number > 99 ? "99+" : String.valueOf(number));
            setVisibility(VISIBLE);
        } else {
            setText("");
            setVisibility(GONE);
        }
    }

    /**
     * Clears any count first, so only the minimum-size oval shows.
     */
    public void setHasMessage(boolean hasMessage) {
        setText("");
        setVisibility(hasMessage ? VISIBLE : GONE);
    }
}
