package com.evmerex.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * Full-screen root of the home guide pages: a dimmed layer over the screen with a clear window on
 * the part being explained (a rectangle, the "More" category tile, or the round post button). It
 * takes every touch, so the screen behind cannot be used until the guide is closed.
 */
public class GuideView extends RelativeLayout {
    private static final int COLUMNS = 5;
    private final Paint dimPaint = new Paint();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();
    private boolean hasRect;
    private boolean more;
    private int value;
    private boolean circle;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this the dim layer and the window are never
        // drawn.
        setWillNotDraw(false);
        // A software layer gives this view its own buffer, so CLEAR erases only the dimming drawn
        // here and the screen behind shows through the window.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // ARGB: alpha 0xB3 is 179 of 255, about 70% black.
        dimPaint.setColor(0xB3000000);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * The window, in pixels of this view.
     */
    public void setRectF(RectF rectF) {
        hole.set(rectF);
        hasRect = true;
        invalidate();
    }

    /**
     * Puts the window on the "More" tile of the home category grid.
     */
    public void setMore(boolean more) {
        this.more = more;
        invalidate();
    }

    /**
     * Position of the "More" tile in the category grid (the number of categories before it).
     */
    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    /**
     * Puts a round window on the post button in the middle of the bottom bar.
     */
    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        float dp = getResources().getDisplayMetrics().density;
        // Only one window is cut: circle wins over more, and more wins over the rectangle. Setting
        // one does not reset the others.
        if (circle) {
            // Circle centred 28dp above the bottom edge, with a radius of 32dp.
            canvas.drawCircle(getWidth() / 2f, getHeight() - 28 * dp, 32 * dp, clearPaint);
        } else if (more) {
            // Worked example: a width of 1080 and value 7 give a column of 216, left 432 (column
            // 2) and row 1. Top is 70dp + 95dp + status bar. The tile is 80dp tall and inset 4dp
            // on each side.
            float column = (float) getWidth() / COLUMNS;
            float left = (value % COLUMNS) * column;
            float top = 70 * dp + (value / COLUMNS) * 95 * dp + statusBarHeight();
            canvas.drawRoundRect(new RectF(left + 4 * dp, top, left + column - 4 * dp, top + 80 * dp),
                    8 * dp, 8 * dp, clearPaint);
        } else if (hasRect) {
            canvas.drawRoundRect(hole, 8 * dp, 8 * dp, clearPaint);
        }
        // Children are drawn after onDraw, so guide text and buttons sit above the dimming and are
        // not erased by the window.
        super.onDraw(canvas);
    }

    private int statusBarHeight() {
        // The height is looked up by resource name; if it is not found, the tile offset falls back
        // to 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Children are offered each touch first. Whatever they leave ends here and is consumed, so
        // nothing reaches the views behind.
        return true;
    }
}
