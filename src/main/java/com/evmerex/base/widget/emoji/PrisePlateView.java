/*
 * setData rebuilds the row from scratch on each call: it clears old children, hides the view when
 * the count is zero or less, and otherwise adds a 16dp icon for each type that EmojiKeyboardUtil
 * maps to a drawable, followed by a grey count label. Types without an icon are skipped, so the
 * row may hold only the count.
 */
package com.evmerex.base.widget.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The reactions under a post: an icon for each emoji type people used, then the like count.
 */
public class PrisePlateView extends LinearLayout {

    public PrisePlateView(Context context) {
        this(context, null);
    }

    public PrisePlateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrisePlateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Shows nothing when no one liked the post.
     */
    public void setData(List<Integer> logoTypes, int likeNum) {
        // Clearing first means repeated calls, as when a list row is reused, never stack old
        // icons.
        removeAllViews();
        if (likeNum <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // 16dp in pixels: at density 3.0 this is 48 px, and a quarter of it, 12 px, becomes the
        // gap before the count.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        if (logoTypes != null) {
            for (Integer type : logoTypes) {
                // Null entries and codes outside the six reactions give 0 and are skipped; a type
                // listed twice gets two icons.
                int drawable = type == null ? 0 : EmojiKeyboardUtil.getEmojiDrawable(type);
                if (drawable == 0) continue;
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(drawable);
                addView(icon, new LayoutParams(size, size));
            }
        }
        TextView count = new TextView(getContext());
        count.setText(String.valueOf(likeNum));
        count.setTextColor(0xFF666D80);
        count.setTextSize(12);
        count.setPadding(size / 4, 0, 0, 0);
        addView(count);
    }
}
