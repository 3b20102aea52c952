/*
 * Stands in for the app's backend server (see StubServer): one request as the handlers read it,
 * with its path variables, query, JSON body or multipart parts and the Bearer token's user.
 */
package com.evmerex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Req {
    final Map<String, String> vars = new HashMap<>();
    final Map<String, List<String>> query = new LinkedHashMap<>();
    /** Multipart parts by name: the bytes, and "filename" set when the part is a file. */
    final Map<String, byte[]> parts = new LinkedHashMap<>();
    String fileName, filePart;
    JsonObject body = new JsonObject();
    final String token;
    private final Store store;
    private final com.sun.net.httpserver.Headers headers;

    Req(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        this.headers = ex.getRequestHeaders();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq)).replace("[]", "");
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(bytes, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (bytes.length > 0) {
            JsonElement json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (json.isJsonObject()) body = json.getAsJsonObject();
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void multipart(byte[] bytes, String boundary) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher m = name.matcher(part.substring(0, split));
            if (!m.find()) continue;
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            parts.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            if (m.group(3) != null) {
                fileName = m.group(3);
                filePart = m.group(1);
            }
        }
    }

    /**
     * A value by name: path variable, then query, then JSON body, then a text part; null if absent. A
     * whole number written as a double ("17.0", as the app's Gson maps send numbers) reads as "17".
     */
    public String str(String key) {
        String v = raw(key);
        return v != null && v.matches("-?\\d+\\.0+") ? v.substring(0, v.indexOf('.')) : v;
    }

    private String raw(String key) {
        if (vars.containsKey(key)) return decode(vars.get(key));
        if (query.containsKey(key)) return query.get(key).get(0);
        JsonElement e = body.get(key);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        byte[] part = parts.get(key);
        return part == null ? null : new String(part, StandardCharsets.UTF_8);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public List<String> all(String key) {
        return query.getOrDefault(key, new ArrayList<>());
    }

    public boolean has(String key) {
        String v = str(key);
        return v != null && !v.isEmpty();
    }

    public long num(String key) {
        return num(key, 0);
    }

    public long num(String key, long absent) {
        String v = str(key);
        try {
            return v == null || v.isEmpty() ? absent : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(102, key + " must be a number", key, "numeric");
        }
    }

    public JsonElement json(String key) {
        return body.get(key);
    }

    /** Answers 102 with errors[0].rule "required" when the value is missing. */
    public String need(String key) {
        if (!has(key)) throw new StubServer.ApiError(102, "The " + key + " field is required.", key, "required");
        return str(key);
    }

    public int page() {
        return (int) Math.max(1, num("page", 1));
    }

    /** The page size: the fixed "size=20" in a path comes first, as Retrofit sends it first. */
    public int size() {
        return (int) Math.max(1, num("size", 20));
    }

    /** The caller's account from its Bearer token, or null. */
    public JsonObject viewer() {
        return store.userByToken(token);
    }

    /** The caller's account; answers 103 when the token is missing or unknown. */
    public JsonObject user() {
        JsonObject u = viewer();
        if (u == null) throw new StubServer.ApiError(103, "Unauthenticated.");
        return u;
    }

    public long userId() {
        return user().get("id").getAsLong();
    }

    /** The viewer's id, 0 when not logged in. */
    public long viewerId() {
        JsonObject u = viewer();
        return u == null ? 0 : u.get("id").getAsLong();
    }
}
