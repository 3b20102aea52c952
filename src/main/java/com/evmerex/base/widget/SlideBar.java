/*
 * Draws a column of letters spaced evenly over the view's height and maps a touch position to a
 * letter index. During a press or drag it reports each change of letter to the listener and to the
 * optional SlideBarDropView. On release or cancel it hides the drop view and reports once more
 * with isTouched false. touchedIndex holds the last letter reported, so movement inside one
 * letter's band is not reported again.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Vertical index bar of letters. Touching or dragging over it reports the letter under the finger
 * and shows it large in the drop view, which hides again when the finger lifts.
 */
public class SlideBar extends View {

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouched, String s);
    }

    private String[] letters = new String[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListenner listener;
    private SlideBarDropView dropView;
    /**
     * -1 means no letter is held; it is reset on release so that pressing the same letter again is
     * reported.
     */
    private int touchedIndex = -1;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF666D80);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(String[] letters) {
        // Null is treated as no letters, which leaves the bar blank and makes it ignore touches.
        this.letters = letters == null ? new String[0] : letters;
        requestLayout();
        invalidate();
    }

    public void setDropView(SlideBarDropView dropView) {
        this.dropView = dropView;
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) return;
        // Example: a bar 260 px tall with 26 letters gives 10 px bands. Subtracting half of
        // descent plus ascent shifts the baseline so that each glyph sits centred in its band.
        float itemHeight = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when there are no letters refuses the gesture, so none of its later
        // events arrive.
        if (letters.length == 0) return false;
        // Example: y = 55 px in a 260 px bar with 26 letters gives 5.5, truncated to 5. A finger
        // dragged above or below the bar is clamped to the first or last letter.
        int index = (int) (event.getY() / getHeight() * letters.length);
        index = Math.max(0, Math.min(letters.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (dropView != null) {
                        dropView.show(letters[index]);
                    }
                    if (listener != null) {
                        listener.onTouchLetterChange(true, letters[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                if (dropView != null) {
                    dropView.hide();
                }
                if (listener != null) {
                    // The release reports the letter under the finger at the moment it lifts.
                    listener.onTouchLetterChange(false, letters[index]);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
