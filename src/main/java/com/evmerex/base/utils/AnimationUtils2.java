/*
 * Paired enter and exit animations for a menu over a backdrop, and for a rotating button, with the
 * duration and start delay in ms from the caller. IN first resets the start values, alpha 0 and a
 * 200 px drop, then animates. OUT animates from wherever the views are and sets them GONE at the
 * end. IN3 and OUT3 are the same rotations as IN2 and OUT2, applied to another view.
 */
package com.evmerex.base.utils;

import android.view.View;

/**
 * The post menu's animations: the backdrop fades and the menu rises in (IN) or sinks out (OUT);
 * the post button turns its plus into a cross (IN2, IN3) and back (OUT2, OUT3).
 */
public class AnimationUtils2 {

    /**
     * A raw pixel offset, not dp, so the rise covers a different share of the screen on each
     * density.
     */
    private static final float RISE = 200f;

    public static void startAnimationIN(View background, View menu, int duration, int delay) {
        background.setAlpha(0f);
        background.setVisibility(View.VISIBLE);
        background.animate().alpha(1f).setDuration(duration).setStartDelay(delay).start();
        menu.setAlpha(0f);
        // Start values are set before the menu becomes visible so it doesn't flash at its resting
        // place.
        menu.setTranslationY(RISE);
        menu.setVisibility(View.VISIBLE);
        menu.animate().alpha(1f).translationY(0f).setDuration(duration).setStartDelay(delay).start();
    }

    public static void startAnimationOUT(View background, View menu, int duration, int delay) {
        background.animate().alpha(0f).setDuration(duration).setStartDelay(delay)
                .withEndAction(() -> background.setVisibility(View.GONE)).start();
        // Both views are set GONE only once their fades end, so they keep taking touches while
        // fading out.
        menu.animate().alpha(0f).translationY(RISE).setDuration(duration).setStartDelay(delay)
                .withEndAction(() -> menu.setVisibility(View.GONE)).start();
    }

    public static void startAnimationIN2(View button, int duration, int delay) {
        // The rotation is absolute, so repeated calls stay at 45 degrees instead of adding up;
        // OUT2 returns it to 0.
        button.animate().rotation(45f).setDuration(duration).setStartDelay(delay).start();
    }

    public static void startAnimationOUT2(View button, int duration, int delay) {
        button.animate().rotation(0f).setDuration(duration).setStartDelay(delay).start();
    }

    public static void startAnimationIN3(View icon, int duration, int delay) {
        startAnimationIN2(icon, duration, delay);
    }

    public static void startAnimationOUT3(View icon, int duration, int delay) {
        startAnimationOUT2(icon, duration, delay);
    }
}
