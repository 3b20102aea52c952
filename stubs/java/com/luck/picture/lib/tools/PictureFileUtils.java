// Stand-in for PictureSelector's com.luck.picture.lib.tools.PictureFileUtils. The library clears the
// files its camera, crop and compression steps left in the cache; the stand-in's picker (see
// ../PictureSelectorActivity.java) writes no such files, so there is nothing to clear.
package com.luck.picture.lib.tools;

import android.content.Context;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    public static void deleteAllCacheDirFile(Context context) {
    }
}
