package com.evmerex.base.http.interceptor.logging;

/**
 * Used to set the level at which the loggingInterceptor will log.
 *
 */
public enum Level {
    /**
     * No logs.
     */
    NONE,
    /**
     * BASIC is the Builder default; the interceptor skips logging only for NONE.
     */
    BASIC,
    HEADERS,
    BODY
}
