package com.evmerex.base.http.interceptor.logging;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logging interceptor, use this to log your requests in a user friendly way
 *
 */

public class LoggingInterceptor implements Interceptor {

    private Builder config;
    /**
     * loggable is copied at build time, but config is the live Builder, so later level, tag or
     * header changes on it still take effect.
     */
    private boolean loggable;


    private LoggingInterceptor(Builder config) {
        this.config = config;
        this.loggable = config.loggable;
    }

    public static class Builder {
        /**
         * Static, so tag() changes the fallback tag for every Builder and interceptor in the
         * process.
         */
        private static String defaultTag = "LoggingI";

        private boolean loggable;
        private int logPriority = Log.INFO;
        private Level level = Level.BASIC;
        private String requestTag;
        private String responseTag;
        private Headers.Builder headers = new Headers.Builder();
        private HttpLogger logger;

        int getLogPriority() {
            return logPriority;
        }

        Level getLevel() {
            return level;
        }

        /**
         * Builds a new Headers object on each call; intercept calls this twice per request.
         */
        Headers getHeaders() {
            return headers.build();
        }

        String getTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? defaultTag : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? defaultTag : responseTag;
            }
        }

        HttpLogger getLogger() {
            return logger;
        }

        /**
         * @param name a non-empty string that must not contain any {@code \n} or {@code \r} characters.
         * @param value a string that must not contain any {@code \n} or {@code \r} characters.
         * @return The Builder
         */
        public Builder addHeader(String name, String value) {
            // set replaces an earlier value for the same name instead of adding a second one.
            headers.set(name, value);
            return this;
        }

        /**
         * @param level The level at which the interceptor should log.
         * @return The Builder
         */
        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * @param tag The global tag to identify the source of a log message.
         * @return The Builder
         */
        public Builder tag(String tag) {
            defaultTag = tag;
            return this;
        }

        /**
         * @param tag The tag to identify request's log message.
         * @return The Builder
         */
        public Builder request(String tag) {
            requestTag = tag;
            return this;
        }

        /**
         * @param tag The tag to identify response's log message.
         * @return The Builder
         */
        public Builder response(String tag) {
            responseTag = tag;
            return this;
        }

        /**
         * @param loggable Whether the interceptor logs
         * @return The Builder
         */
        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        /**
         * @param logPriority Provide any one from {@link android.util.Log}, default Log.INFO
         * @return The Builder
         */
        public Builder log(int logPriority) {
            this.logPriority = logPriority;
            return this;
        }

        /**
         * Set the HttpLogger to be used when logging.
         *
         */
        public Builder logger(HttpLogger httpLogger) {
            logger = httpLogger;
            return this;
        }

        /**
         * @return Instance of LoggingInterceptor
         */
        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Header merging runs even when logging is off or the level is NONE.
        if (config.getHeaders().size() > 0) {
            Headers headers = request.headers();
            Iterator<String> names = headers.names().iterator();
            Request.Builder builder = request.newBuilder();
            // Configured headers form the base and request headers are appended after them, so a
            // name set in both is sent with both values.
            builder.headers(config.getHeaders());
            while (names.hasNext()) {
                String name = names.next();
                builder.addHeader(name, headers.get(name));
            }
            request = builder.build();
        }

        if (!loggable || config.getLevel() == Level.NONE) {
            return chain.proceed(request);
        }

        MediaType mediaType = request.body() !=null? request.body().contentType():null;
        String subtype = mediaType!=null? mediaType.subtype():null;

        // Only json, xml, plain and html subtypes are printed as text; a request with no body or
        // no content type goes to the file printer.
        if (subtype!= null && (subtype.contains("json") ||
                subtype.contains("xml") ||
                subtype.contains("plain") ||
                subtype.contains("html")))
            Printer.printJsonRequest(config, request);
        else
            Printer.printFileRequest(config, request);

        // Timing covers chain.proceed only, meaning network plus later interceptors, not the
        // request printing above.
        long start = System.nanoTime();
        Response response = chain.proceed(request);

        List<String> paths = new ArrayList<>();
        // Path segments come only from a tag that is itself a Request; otherwise an empty list is
        // passed.
        if (request.tag() != null && request.tag() instanceof Request) {
            paths = ((Request) request.tag()).url().encodedPathSegments();
        }

        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);


        String headers = response.headers().toString();
        int code = response.code();
        boolean isSuccessful = response.isSuccessful();

        //build object
        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody.contentType();
        String bodyString = null;
        String s = contentType!=null? contentType.subtype():null;

        if (s!= null && (s.contains("json") ||
                s.contains("xml") ||
                s.contains("plain") ||
                s.contains("html"))) {

            // string() consumes the one-shot body, so a new body built from the text must be
            // returned below; handing back the original response would give callers an exhausted
            // stream.
            bodyString = responseBody.string();
            bodyString = Printer.processBody(bodyString);
            Printer.printJsonResponse(config, tookMs, isSuccessful, code, headers, bodyString, paths);

            // The rebuilt body holds processBody's output, not the raw server text.
            ResponseBody responseString = ResponseBody.create(contentType, bodyString);
            return response.newBuilder().body(responseString).build();

        }else {
            // Non-text bodies are never read, so the response is returned unchanged and still
            // streamable.
            Printer.printFileResponse(config, tookMs, isSuccessful, code, headers, paths);
        }
        return response;
    }

}
