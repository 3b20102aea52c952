// Stand-in for PictureSelector's com.luck.picture.lib.tools.DoubleUtils: tells a second click within
// 800 ms of the last one.
package com.luck.picture.lib.tools;

import android.os.SystemClock;

public final class DoubleUtils {
    private static final long TIME = 800;
    private static long lastClickTime;

    private DoubleUtils() {
    }

    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (time - lastClickTime < TIME) return true;
        lastClickTime = time;
        return false;
    }
}
