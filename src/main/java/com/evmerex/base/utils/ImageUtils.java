package com.evmerex.base.utils;

import android.graphics.Bitmap;

/**
 * A fast blur: the picture is scaled down, box-blurred three times (close to a Gaussian) and
 * handed back at the small size, which the image view scales up.
 */
public class ImageUtils {

    public static Bitmap fastBlur(Bitmap source, float scale, int radius) {
        // The size never drops below 1px: a scale of 0.1 on a 3px-wide image still gives a width
        // of 1.
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        // createScaledBitmap may return the source itself. The copy keeps the blur off the
        // caller's bitmap and makes it mutable for setPixels.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Three passes at radius r blur about as far as one pass at the given radius, so 9 gives
        // r=3.
        int r = Math.max(1, radius / 3);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, width, height, r, true);
            boxBlur(pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One pass of a box blur along the rows (or the columns), averaging each channel over 2r+1
     * pixels.
     */
    private static void boxBlur(int[] pixels, int width, int height, int r, boolean rows) {
        int lines = rows ? height : width;
        int length = rows ? width : height;
        // Each line is copied out first, so the averages read pixels from before this pass and not
        // ones already written.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[rows ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                // Near the edges the window is cut short and count shrinks, so edge pixels average
                // fewer neighbours and no padding is added.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = line[k];
                    // The ">>>" shift keeps alpha unsigned, where ">>" would carry in the sign
                    // bit.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                    count++;
                }
                pixels[rows ? l * width + i : i * width + l] =
                        (a / count) << 24 | (red / count) << 16 | (green / count) << 8 | (blue / count);
            }
        }
    }
}
