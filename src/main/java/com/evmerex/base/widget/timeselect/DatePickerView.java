/*
 * Draws up to five rows of the data list centred on selectedIndex, shifted by moveLen while a
 * finger drags. onTouchEvent turns drag distance into index steps of one row height, keeping the
 * remainder in moveLen. On release it zeroes the shift and reports the text at selectedIndex to
 * the listener. setData resets the selection to the first item, so setSelected must be called
 * after it.
 */
package com.evmerex.base.widget.timeselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll wheel of text items: the selected item is drawn large in the middle with its neighbours
 * above and below; dragging moves the selection, which is reported when the finger lifts. With
 * loop on, the wheel goes round from the last item to the first.
 */
public class DatePickerView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    /**
     * Rows drawn on each side of the centre row, so the view's height is split into five rows.
     */
    private static final int VISIBLE_NEIGHBOURS = 2;
    private List<String> dataList = new ArrayList<>();
    private int selectedIndex;
    private boolean canScroll = true;
    private boolean loop = true;
    private float lastDownY;
    private float moveLen;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener selectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Keeps the given list itself rather than a copy. A null list becomes an empty one, on which
     * drawing and touch handling do nothing.
     */
    public void setData(List<String> datas) {
        dataList = datas == null ? new ArrayList<>() : datas;
        selectedIndex = 0;
        invalidate();
    }

    /**
     * Indexes outside the list are ignored, so a text that indexOf cannot find (-1) leaves the
     * selection unchanged.
     */
    public void setSelected(int selected) {
        if (selected >= 0 && selected < dataList.size()) {
            selectedIndex = selected;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(dataList.indexOf(text));
    }

    public String getSelected() {
        return dataList.isEmpty() ? "" : dataList.get(selectedIndex);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
    }

    private float itemHeight() {
        // The height is 0 before layout, so 40 pixels is used instead. A view 200 px tall gives
        // rows of 40 px.
        return getHeight() > 0 ? getHeight() / (2f * VISIBLE_NEIGHBOURS + 1) : 40;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) return;
        float item = itemHeight();
        float density = getResources().getDisplayMetrics().scaledDensity;
        for (int offset = -VISIBLE_NEIGHBOURS; offset <= VISIBLE_NEIGHBOURS; offset++) {
            int index = selectedIndex + offset;
            if (loop) {
                // Wraps negative and overlarge indexes round the list. With 12 items and
                // selectedIndex 0, offset -2 gives ((-2 % 12) + 12) % 12 = 10.
                index = ((index % dataList.size()) + dataList.size()) % dataList.size();
            } else if (index < 0 || index >= dataList.size()) {
                continue;
            }
            boolean center = offset == 0;
            // Both text sizes are multiplied by scaledDensity, so they follow the user's font
            // scale.
            paint.setTextSize((center ? 18 : 14) * density);
            paint.setColor(center ? 0xFF121D36 : 0xFF999999);
            float y = getHeight() / 2f + offset * item + moveLen;
            // Subtracting the mean of descent and ascent puts the middle of the text, not its
            // baseline, at y.
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // lastDownY is moved on each event, so only the distance since the previous event
                // is added.
                moveLen += event.getY() - lastDownY;
                lastDownY = event.getY();
                float item = itemHeight();
                // Dragging down past half a row steps to the previous item and takes one row off
                // the shift: with 40 px rows, a shift of 25 becomes the previous item with a shift
                // of -15. Without loop, the first item stops the stepping while the shift keeps
                // growing until release.
                while (moveLen > item / 2 && (loop || selectedIndex > 0)) {
                    moveLen -= item;
                    selectedIndex = (selectedIndex - 1 + dataList.size()) % dataList.size();
                }
                while (moveLen < -item / 2 && (loop || selectedIndex < dataList.size() - 1)) {
                    moveLen += item;
                    selectedIndex = (selectedIndex + 1) % dataList.size();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel snaps the rows back into place. The current item is reported
                // even when the drag did not change it.
                moveLen = 0;
                invalidate();
                if (selectListener != null) {
                    selectListener.onSelect(dataList.get(selectedIndex));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
