/*
 * Maps a Throwable from a network call to a ResponseThrowable with an internal code from 1000 to
 * 1007 and a short user-facing message, checking types in order and stopping at the first match;
 * HTTP errors instead carry the real HTTP status as their code.
 */
package com.evmerex.base.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.NetworkUtils;

import java.net.ConnectException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 处理HTTP状态码
 */
public class ExceptionHandler {

    public static ResponseThrowable handleException(Throwable e){
        ResponseThrowable ex;
        // The placeholder 1003 is replaced by the HTTP status, and the message depends on whether
        // the device is still online; a 503 while connected gives "Please try again(503)".
        if (e instanceof HttpException) {
            //http error something
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, 1003);
            if (!NetworkUtils.isConnected()) {
                ex.code = httpException.code();
                ex.message = "Network connection lost";
            } else {
                ex.code = httpException.code();
                ex.message = "Please try again(" + ex.code + ")";
            }
            return ex;
        } else if (e instanceof JsonParseException
            || e instanceof JSONException
            || e instanceof ParseException
            || e instanceof MalformedJsonException) {
            // Every parse failure shows the same "Please try again(-1)" text and logs the parser's
            // own message.
            ex = new ResponseThrowable(e, 1001);
            ex.message = "Please try again(" + -1 + ")";
            LogUtils.e("--------exception---" + e.getMessage());
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, 1002);
            ex.message = "Connection failed";
            return ex;
        } else if (e instanceof javax.net.ssl.SSLException) {
            ex = new ResponseThrowable(e, 1004);
            ex.message = "Certificate verification failed";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ResponseThrowable(e, 1005);
            ex.message = "Connection timed out";
            return ex;
        } else if (e instanceof java.net.SocketTimeoutException) {
            ex = new ResponseThrowable(e, 1006);
            ex.message = "Connection timed out (Socket)";
            return ex;
        } else if (e instanceof java.net.UnknownHostException) {
            ex = new ResponseThrowable(e, 1007);
            ex.message = "Host address unknown";
            return ex;
        } else {
            // Anything unmatched, including a null argument since instanceof is false for null,
            // falls back to code 1000.
            ex = new ResponseThrowable(e, 1000);
            ex.message = "Unknown error";
            return ex;
        }
    }

}
