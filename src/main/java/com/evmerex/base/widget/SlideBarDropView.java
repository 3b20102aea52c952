/*
 * Shows a letter in a partly transparent dark rounded box with large white text; it stays hidden
 * until SlideBar calls show and goes hidden again on hide.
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
 * Large letter shown in the middle of the screen while the finger is on the SlideBar.
 */
public class SlideBarDropView extends AppCompatTextView {

    public SlideBarDropView(Context context) {
        this(context, null);
    }

    public SlideBarDropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideBarDropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        // 8dp corners, with the corner radius turned into pixels from the screen density.
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        background.setColor(0x99000000);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(28);
        setGravity(Gravity.CENTER);
        // Starts hidden, so it appears only after show is called.
        setVisibility(GONE);
    }

    /**
     * Package-private; SlideBar calls it with the letter under the finger.
     */
    void show(String letter) {
        setText(letter);
        setVisibility(VISIBLE);
    }

    void hide() {
        setVisibility(GONE);
    }
}
