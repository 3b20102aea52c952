/*
 * Converts between dp and pixels by the display density, rounding to nearest, and reads the status
 * bar height from the system's dimension resource.
 */
package com.evmerex.base.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp and px conversions, and the status bar's height.
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds positive values to nearest. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusHeight(Context context) {
        // getIdentifier gives 0 when no such resource exists, and the height is then 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
