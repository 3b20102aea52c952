// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.widget.AutoHeightLayout: a layout that watches its
// window for the soft keyboard (the visible frame shrinking by more than a quarter of the window) and
// tells subclasses when it pops up, closes or changes height; it can be held below a maximum height.
package sj.keyboard.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class AutoHeightLayout extends RelativeLayout {
    private boolean softKeyboardPop;
    private int softKeyboardHeight;
    private int maxParentHeight;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(this::checkSoftKeyboard);
    }

    private void checkSoftKeyboard() {
        View root = getRootView();
        if (root.getHeight() == 0) return;
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int hidden = root.getHeight() - visible.bottom;
        boolean pop = hidden > root.getHeight() / 4;
        if (pop && hidden != softKeyboardHeight) {
            softKeyboardHeight = hidden;
            onSoftKeyboardHeightChanged(hidden);
        }
        if (pop == softKeyboardPop) return;
        softKeyboardPop = pop;
        if (pop) {
            OnSoftPop(hidden);
        } else {
            OnSoftClose();
        }
    }

    public boolean isSoftKeyboardPop() {
        return softKeyboardPop;
    }

    public void OnSoftPop(int height) {
    }

    public void OnSoftClose() {
    }

    public abstract void onSoftKeyboardHeightChanged(int height);

    public void updateMaxParentHeight(int maxParentHeight) {
        this.maxParentHeight = maxParentHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxParentHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxParentHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxParentHeight, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
