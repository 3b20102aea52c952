package com.evmerex.base.http.interceptor.logging;

import okhttp3.internal.platform.Platform;

/**
 * Interface for log
 *
 */

public interface HttpLogger {

    /**
     * Write log.
     *
     * @param logPriority  Provide any one from {@link android.util.Log}.
     * @param tag       used to identify the source of a log message.
     * @param text      The message you would like logged.
     */
    void log(int logPriority, String tag, String text);


    /**
     * Default logger that writes through OkHttp's platform logger.
     *
     */
    HttpLogger DEFAULT = new HttpLogger() {
        @Override
        public void log(int logPriority, String tag, String text) {
            // The tag is dropped; only the priority and text reach OkHttp's platform logger, with
            // no throwable attached.
            Platform.get().log(logPriority, text, null);
        }
    };

}
