/*
 * Reads free RAM from the activity manager and free bytes on the data partition from StatFs, both
 * as raw byte counts.
 */
package com.evmerex.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * Free memory and storage, which decide whether images are cached on disk.
 */
public class SystemInfoUtils {

    public static long getARMAvailMemoryLong() {
        ActivityManager manager = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.availMem;
    }

    public static long getAvailableStorage() {
        // Counts bytes available to apps on the data directory's file system.
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }
}
