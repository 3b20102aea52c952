/*
 * Treats the child exo_content_ll as the control bar and drives its visibility, with a timer that
 * hides it after being shown. showController reveals the bar and schedules hideAction;
 * hideController cancels that schedule and hides the bar. setPlayer and setResizeMode only store
 * their values, and a changed resize mode also requests a new layout.
 */
package com.opera.olist.video.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.opera.olist.video.R;

/**
 * The player's surface with its control bar (the child exo_content_ll). Shown controls hide again
 * after the timeout; the resize mode says how the video fills the view.
 */
public class SimpleElongPlayerView extends FrameLayout {
    private SimpleExoPlayer player;
    private int resizeMode;
    private int controllerShowTimeoutMs;
    /**
     * A single Runnable instance, so removeCallbacks can cancel the exact hide that was posted
     * earlier.
     */
    private final Runnable hideAction = this::hideController;

    public SimpleElongPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public boolean isControllerShow() {
        return findViewById(R.id.exo_content_ll).getVisibility() == VISIBLE;
    }

    public void showController() {
        findViewById(R.id.exo_content_ll).setVisibility(VISIBLE);
        // Cancelling first restarts the countdown: a second showController pushes the hide back by
        // a full timeout. With a timeout of zero or less, the bar stays until hideController is
        // called.
        removeCallbacks(hideAction);
        if (controllerShowTimeoutMs > 0) {
            postDelayed(hideAction, controllerShowTimeoutMs);
        }
    }

    public void hideController() {
        removeCallbacks(hideAction);
        findViewById(R.id.exo_content_ll).setVisibility(View.GONE);
    }
}
