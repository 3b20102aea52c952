/*
 * Fades a view in or out over 200 ms.
 */
package com.evmerex.base.utils;

import android.view.View;

/**
 * Shows or hides a panel with a short fade.
 */
public class AnimUtils {

    private static final int DURATION = 200;

    public static void setAnimation(View view, int visibility) {
        // Cancelling also drops a pending fade-out's end action, so a quick hide-then-show doesn't
        // leave the view hidden.
        view.animate().cancel();
        if (visibility == View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(DURATION).start();
        } else {
            // Alpha stays at 0 after the fade, and the requested visibility is applied only at its
            // end.
            view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(visibility)).start();
        }
    }
}
