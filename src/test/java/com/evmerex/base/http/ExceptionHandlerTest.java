/*
 * Robolectric tests of ExceptionHandler.handleException: each kind of failure must come back as a
 * ResponseThrowable with a fixed code and user message. httpError wraps an error Response with the
 * given status and a small JSON body in a Retrofit HttpException. The second test removes the
 * active network through the ConnectivityManager shadow, to show that an HTTP error then reports
 * the lost connection instead of its status.
 */
package com.evmerex.base.http;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonParseException;

import org.apache.http.conn.ConnectTimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * ExceptionHandler: each transport failure gets its code and the message the user sees.
 */
@RunWith(RobolectricTestRunner.class)
public class ExceptionHandlerTest {

    private static HttpException httpError(int status) {
        // A minimal JSON body; only the status varies between calls.
        return new HttpException(Response.error(status, ResponseBody.create(MediaType.parse("application/json"), "{}")));
    }

    private static void assertMapped(Throwable error, int code, String message) {
        ResponseThrowable mapped = ExceptionHandler.handleException(error);
        assertEquals(code, mapped.code);
        assertEquals(message, mapped.message);
    }

    @Test
    public void mapsEachFailureToItsCodeAndMessage() {
        // While a network is present, an HTTP error keeps its status as the code and shows it in
        // the message. A parse error gets code 1001, yet its text shows -1.
        assertMapped(httpError(500), 500, "Please try again(500)");
        assertMapped(new JsonParseException("bad"), 1001, "Please try again(-1)");
        assertMapped(new ConnectException(), 1002, "Connection failed");
        assertMapped(new SSLException("bad certificate"), 1004, "Certificate verification failed");
        assertMapped(new ConnectTimeoutException(), 1005, "Connection timed out");
        assertMapped(new SocketTimeoutException(), 1006, "Connection timed out (Socket)");
        assertMapped(new UnknownHostException(), 1007, "Host address unknown");
        // Any exception that matches none of the cases falls back to code 1000, Unknown error.
        assertMapped(new IllegalStateException(), 1000, "Unknown error");
    }

    @Test
    public void httpErrorWithoutNetworkSaysTheConnectionIsLost() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);

        // The code still carries the status 502, but with no active network the message no longer
        // names it.
        assertMapped(httpError(502), 502, "Network connection lost");
    }
}
