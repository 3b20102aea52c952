/*
 * Stands in for the app's backend server (see StubServer): its data, kept in memory and seeded
 * from seed.json, with the views (an ad, a user) that several endpoints answer. Tests read it
 * through the public methods to assert what the server now holds.
 */
package com.evmerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

public final class Store {
    /** The server's base URL, and the prefix of every image and video it keeps. */
    public final String url;
    final String img;
    final JsonObject conf;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    /** Verification codes sent, by email or mobile. */
    final Map<String, String> codes = new HashMap<>();
    /** Mobiles whose ownership was shown (Firebase phone check). */
    final Set<String> verifiedMobiles = new HashSet<>();
    /** Uploaded files by name (pictures, committed videos), served under img/. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Video chunks by vid and chunk number. */
    final Map<String, TreeMap<Integer, byte[]>> chunks = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 10000;

    Store(String url) {
        this.url = url;
        this.img = url + "img/";
        JsonObject seed;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/seed.json", e);
        }
        conf = seed.getAsJsonObject("conf");
        for (String name : seed.keySet()) {
            if (seed.get(name).isJsonArray()) tables.put(name, J.list(seed.get(name)));
        }
    }

    // ---- read access for tests and handlers ----

    /** A table of the store by name (users, ads, favorites, messages, tribe_posts...); created empty when new. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A row by its "id" ("item_id" for ads), or null. */
    public synchronized JsonObject find(String table, long id) {
        for (JsonObject o : table(table)) {
            if (J.num(o, idKey(table)) == id) return o;
        }
        return null;
    }

    private static String idKey(String table) {
        return table.equals("ads") ? "item_id" : "id";
    }

    public JsonObject user(long id) {
        return find("users", id);
    }

    /** The account whose email or mobile is the given one, or null. */
    public synchronized JsonObject userByLogin(String emailOrMobile) {
        if (emailOrMobile == null || emailOrMobile.trim().isEmpty()) return null;
        String key = emailOrMobile.trim();
        for (JsonObject u : table("users")) {
            if (key.equalsIgnoreCase(J.str(u, "email")) || key.equals(J.str(u, "mobile"))) return u;
        }
        return null;
    }

    public JsonObject ad(long id) {
        return find("ads", id);
    }

    /** The ids of the ads that the user keeps as favourites. */
    public synchronized List<Long> favourites(long userId) {
        return table("favorites").stream().filter(f -> J.num(f, "user_id") == userId)
                .map(f -> J.num(f, "item_id")).collect(Collectors.toList());
    }

    /** The last verification code sent to an email or mobile, or null. */
    public synchronized String codeSentTo(String emailOrMobile) {
        return codes.get(emailOrMobile);
    }

    /** An SMS from this phone reached the reverse-verification number: the phone is the sender's. */
    public synchronized void smsFrom(String mobile) {
        verifiedMobiles.add(Accounts.mobile(mobile));
    }

    /** Issues a Bearer token for the account, as a log-in does. */
    public synchronized String login(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    synchronized void logout(String token) {
        tokens.remove(token);
    }

    public JsonObject conf() {
        return conf;
    }

    // ---- writing ----

    synchronized long newId() {
        return ++nextId;
    }

    /** Adds a row, giving it a new "id" ("item_id" for ads) unless it has one. */
    synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has(idKey(table))) row.addProperty(idKey(table), newId());
        table(table).add(row);
        return row;
    }

    synchronized String code(String to) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(to, code);
        System.out.println("[stub server] verification code for " + to + ": " + code);
        return code;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    // ---- views ----

    static String fullName(JsonObject u) {
        return u == null ? "" : (J.str(u, "first_name") + " " + J.str(u, "last_name")).trim();
    }

    /** A first-level category or a sub-category, with "parent_id" set on sub-categories. */
    JsonObject category(long id) {
        for (JsonObject c : table("categories")) {
            if (J.num(c, "id") == id) return c;
            for (JsonObject s : J.list(c.get("sub"))) {
                if (J.num(s, "id") == id) return J.with(s, J.obj("parent_id", J.num(c, "id")));
            }
        }
        return null;
    }

    JsonObject region(long id) {
        for (JsonObject s : table("regions")) {
            if (J.num(s, "id") == id) return s;
            for (JsonObject c : J.list(s.get("sub"))) if (J.num(c, "id") == id) return c;
        }
        return null;
    }

    String title(JsonObject o) {
        return o == null ? "" : J.str(o, "title");
    }

    /** A user as the app's UserBean reads it: no password or private rows. */
    JsonObject userView(JsonObject u) {
        if (u == null) return null;
        return J.with(J.without(u, "password", "vip", "socialites", "company", "job_company", "opay_account"),
                J.obj("state_name", title(region(J.num(u, "region"))), "city_name", title(region(J.num(u, "place")))));
    }

    /** The value text of a field's option id (of any field for 0: option ids are unique). */
    String optionText(long fieldId, String valueId) {
        for (JsonObject v : table("field_values")) {
            if ((fieldId == 0 || J.num(v, "field_id") == fieldId) && String.valueOf(J.num(v, "id")).equals(valueId)) return J.str(v, "value");
        }
        return valueId;
    }

    /** The option id of a field's value text ("" if no option shows it): an int_select keeps the text. */
    String optionId(long fieldId, String text) {
        for (JsonObject v : table("field_values")) {
            if (J.num(v, "field_id") == fieldId && J.str(v, "value").equals(text)) return String.valueOf(J.num(v, "id"));
        }
        return "";
    }

    List<JsonObject> fieldsOf(long catId) {
        return table("fields").stream().filter(f -> J.num(f, "cat_id") == catId).collect(Collectors.toList());
    }

    /** The ad's field values as the app's AdAttrBean list: {id, name, label, type, value, value_id}. */
    JsonArray attrs(JsonObject ad) {
        JsonArray out = new JsonArray();
        JsonObject values = ad.has("fields") ? ad.getAsJsonObject("fields") : new JsonObject();
        for (JsonObject f : fieldsOf(J.num(ad, "subcat_id"))) {
            String v = J.str(values, J.str(f, "name"));
            if (v == null || v.isEmpty()) continue;
            boolean option = J.str(f, "field_type").endsWith("select") && !"int_select".equals(J.str(f, "field_type"))
                    || "radio_button".equals(J.str(f, "field_type"));
            out.add(J.obj("id", J.num(f, "id"), "name", J.str(f, "name"), "label", J.str(f, "label"),
                    "type", J.str(f, "field_type"), "value", option ? optionText(J.num(f, "id"), v) : v,
                    "value_id", option ? v : "int_select".equals(J.str(f, "field_type")) ? optionId(J.num(f, "id"), v) : ""));
        }
        return out;
    }

    /** An ad as the app's AdBean / AdDetailBean read it, seen by the given user (0: nobody). */
    JsonObject adView(JsonObject ad, long viewer) {
        long id = J.num(ad, "item_id");
        JsonObject cat = category(J.num(ad, "cat_id"));
        JsonObject sub = category(J.num(ad, "subcat_id"));
        JsonObject seller = user(J.num(ad, "user_id"));
        JsonObject brief = new JsonObject();
        JsonArray attrs = attrs(ad);
        for (JsonElement a : attrs) brief.addProperty(J.str(a.getAsJsonObject(), "name"), J.str(a.getAsJsonObject(), "value"));
        boolean liked = table("item_likes").stream().anyMatch(l -> J.num(l, "item_id") == id && J.num(l, "user_id") == viewer);
        return J.with(J.without(ad, "fields"), J.obj(
                "cat_name", title(cat), "cat_alias", J.str(cat, "name"),
                "subcat_name", title(sub), "subcat_alias", J.str(sub, "name"),
                "state_name", title(region(J.num(ad, "state_id"))), "city_name", title(region(J.num(ad, "city_id"))),
                "user_name", fullName(seller), "user_phone", J.str(seller, "mobile"), "user_phone_show", J.str(seller, "mobile"),
                "user_email", J.str(seller, "email"), "avatar", J.str(seller, "avatar"),
                "attrs", attrs.toString(), "brief_attrs", brief.toString(), "item_code", "OL" + id,
                "is_active", J.num(ad, "status") == Ads.ONLINE ? 1 : 0, "is_favorite", favourites(viewer).contains(id) ? 1 : 0, "is_like", liked,
                "comment_num", table("item_comments").stream().filter(c -> J.num(c, "item_id") == id).count(),
                "photo_url", img));
    }

    List<JsonObject> adViews(List<JsonObject> ads, long viewer) {
        return ads.stream().map(a -> adView(a, viewer)).collect(Collectors.toList());
    }
}
