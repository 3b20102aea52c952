/*
 * Watches each layout pass of the activity's decor view and calls the listener only when the
 * keyboard's open state flips, passing the height of the window below the visible frame.
 */
package com.evmerex.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells a screen when the soft keyboard opens and closes, with its height, from the window's
 * visible frame.
 */
public class KeyboardHelper {

    public interface KeyboardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, KeyboardListener listener) {
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so a keyboard that is closed at the start is never reported; only the
            // first opening is.
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int height = decor.getHeight() - visible.bottom;
                // Open means more than a fifth of the decor height is hidden: a 2000 px decor with
                // visible bottom 1200 gives 800 > 400.
                boolean show = height > decor.getHeight() / 5;
                if (show != shown) {
                    shown = show;
                    if (show) {
                        listener.keyBoardShow(height);
                    } else {
                        listener.keyBoardHide(height);
                    }
                }
            }
        });
    }
}
