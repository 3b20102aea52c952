/*
 * Draws an "LV n" label just above the vertical middle and a row of fifteen rounded segments just
 * below it, filling the first value segments and leaving the rest in the track colour; setValue
 * clamps and redraws.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Credit meter of the credit centre: the fifteen credit levels as a row of segments, filled up to
 * the user's level, with "LV n" above them.
 */
public class CreditLevelView extends View {
    private static final int LEVELS = 15;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF segment = new RectF();
    private int value;

    public CreditLevelView(Context context) {
        this(context, null);
    }

    public CreditLevelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0xFFE6EBF4);
        fillPaint.setColor(0xFF1CCF9E);
        textPaint.setColor(0xFF121D36);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Scaled density, so the label follows the user's font size setting.
        textPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The credit level, 0 to 15.
     */
    public void setValue(int value) {
        // Clamps to 0..15: 20 becomes 15 and -3 becomes 0, so the loop never fills more segments
        // than exist.
        this.value = Math.max(0, Math.min(LEVELS, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        canvas.drawText("LV " + value, getWidth() / 2f, getHeight() / 2f - 8 * dp, textPaint);
        float gap = 2 * dp;
        float left = 16 * dp;
        // Width minus 16dp margins on both sides and fourteen 2dp gaps, split fifteen ways; at
        // density 1 and 360 px wide, (360 - 32 - 28) / 15 = 20 px.
        float width = (getWidth() - 2 * left - gap * (LEVELS - 1)) / LEVELS;
        float top = getHeight() / 2f + 8 * dp;
        for (int i = 0; i < LEVELS; i++) {
            float x = left + i * (width + gap);
            segment.set(x, top, x + width, top + 8 * dp);
            // Segment i is filled when i < value, so value 3 fills indexes 0 to 2.
            canvas.drawRoundRect(segment, 4 * dp, 4 * dp, i < value ? fillPaint : trackPaint);
        }
    }
}
