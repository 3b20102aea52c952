/*
 * Decides on each global layout of the view tree whether the soft keyboard is showing, from how
 * far the visible window frame falls short of the root view's height. The inner listener is
 * registered once in the constructor and updates two fields, the open flag and the covered height,
 * which the getters read. The optional listener is called only when the open flag flips, not on
 * every layout pass.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Root layout that reports when the soft keyboard opens or closes, from how much of the window the
 * keyboard covers.
 */
public class KeyboardLayout extends FrameLayout {

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }

    private KeyboardLayoutListener mListener;
    /**
     * Last reported state; it starts closed, so the first layout that finds the keyboard open is
     * reported as a change.
     */
    private boolean mIsKeyboardActive = false;
    private int mKeyboardHeight = 0;

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stays registered with the view tree observer; onGlobalLayout runs after every layout
        // pass of the tree.
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        mListener = listener;
    }

    public boolean isKeyboardActive() {
        return mIsKeyboardActive;
    }

    public int getKeyboardHeight() {
        return mKeyboardHeight;
    }

    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindowVisibleDisplayFrame(r);
            int screenHeight = getRootView().getHeight();
            // The keyboard is taken as open once it hides more than a fifth of the window.
            int heightDifference = screenHeight - r.bottom;
            // Example: root height 2000 px and visible frame bottom 1200 px give 800 px covered,
            // and 800 > 400 counts as open. A root height of 0, as before the first layout, never
            // counts as open.
            boolean isActive = screenHeight > 0 && heightDifference > screenHeight / 5;
            if (isActive != mIsKeyboardActive) {
                mIsKeyboardActive = isActive;
                // The height is stored only when the flag flips: while the keyboard stays open it
                // is not refreshed, and closed always means 0.
                mKeyboardHeight = isActive ? heightDifference : 0;
                if (mListener != null) {
                    mListener.onKeyboardStateChanged(isActive, mKeyboardHeight);
                }
            }
        }
    }
}
