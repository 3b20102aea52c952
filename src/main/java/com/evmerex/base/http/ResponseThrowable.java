/*
 * Wraps a failure with a code and a user message kept apart from getMessage().
 */
package com.evmerex.base.http;

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

}
