/*
 * Builds LoggingInterceptor's log text and sends it out. Each public method joins a head line, the
 * headers above BASIC and the body only at BODY. print then takes the request or response tag from
 * the builder and hands the text to the builder's logger, or to LogHelper when none is set. The
 * file variants print no real body: a request shows a fixed placeholder at BODY, and a response
 * shows none.
 */
package com.evmerex.base.http.interceptor.logging;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okio.Buffer;

/**
 * Writes LoggingInterceptor's request and response lines: the url and method at BASIC, the
 * headers from HEADERS on, the text body at BODY.
 */
class Printer {

    static void printJsonRequest(LoggingInterceptor.Builder builder, Request request) {
        // bodyToString runs before bodyLine checks the level, so the request body is read into
        // text at every level.
        print(builder, true, requestLines(builder, request) + bodyLine(builder, bodyToString(request)));
    }

    static void printFileRequest(LoggingInterceptor.Builder builder, Request request) {
        print(builder, true, requestLines(builder, request) + bodyLine(builder, "(binary body omitted)"));
    }

    static void printJsonResponse(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful, int code,
                                  String headers, String bodyString, List<String> segments) {
        // The headers and body arrive already read by the caller; nothing here touches the
        // response stream.
        print(builder, false, responseLines(builder, tookMs, isSuccessful, code, headers, segments) + bodyLine(builder, bodyString));
    }

    static void printFileResponse(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful, int code,
                                  String headers, List<String> segments) {
        print(builder, false, responseLines(builder, tookMs, isSuccessful, code, headers, segments));
    }

    /**
     * The response text as it is printed and handed on.
     */
    static String processBody(String body) {
        return body;
    }

    private static String requestLines(LoggingInterceptor.Builder builder, Request request) {
        String lines = "--> " + request.method() + " " + request.url();
        // At BASIC this is just "--> METHOD url"; above BASIC the line is followed by OkHttp's
        // Headers text, one "name: value" per line.
        return builder.getLevel() == Level.BASIC ? lines : lines + "\n" + request.headers();
    }

    private static String responseLines(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful, int code,
                                        String headers, List<String> segments) {
        // The segments print by List.toString. Example: code 200, successful, segments [api, user]
        // and 35 ms give "<-- 200 OK [api, user] (35ms)".
        String lines = "<-- " + code + (isSuccessful ? " OK " : " FAILED ") + segments + " (" + tookMs + "ms)";
        return builder.getLevel() == Level.BASIC ? lines : lines + "\n" + headers;
    }

    private static String bodyLine(LoggingInterceptor.Builder builder, String body) {
        // Below BODY the body and its leading newline are both left out.
        return builder.getLevel() == Level.BODY ? "\n" + body : "";
    }

    private static String bodyToString(Request request) {
        // A request without a body, such as a GET, gets an empty body line.
        if (request.body() == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            // writeTo copies the body's bytes into the buffer, which are then decoded as UTF-8.
            request.newBuilder().build().body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // A body that can't be read becomes a line of log text instead of an exception out of
            // the logger.
            return "(body not readable: " + e.getMessage() + ")";
        }
    }

    private static void print(LoggingInterceptor.Builder builder, boolean isRequest, String text) {
        String tag = builder.getTag(isRequest);
        // A logger set on the builder wins; LogHelper is the fallback.
        if (builder.getLogger() != null) {
            builder.getLogger().log(builder.getLogPriority(), tag, text);
        } else {
            LogHelper.log(builder.getLogPriority(), tag, text);
        }
    }
}
