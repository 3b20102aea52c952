package com.evmerex.base.utils;

import android.util.Log;

/**
 * Log wrapper: d/i/e take the parts of one message (a leading tag, a text, a throwable...) and
 * write them as one line under the tag "Olist".
 */
public class LogUtils {

    private static final String TAG = "Olist";

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    private static void log(int priority, Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            // Parts are joined by single spaces, and a null part prints as "null".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // A Throwable becomes its full stack trace, so one entry can span several lines.
            sb.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : content);
        }
        // The leading tag argument is just the first word of the text; the log tag is always the
        // same.
        Log.println(priority, TAG, sb.toString());
    }
}
