/*
 * Stands in for the app's backend server (see StubServer): accounts. Exists check, register,
 * log in with email or phone and password, Bearer tokens, profile, log out, password reset,
 * verification codes, third-party log-in with the tokens the sign-in stand-ins give, settings.
 */
package com.evmerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.evmerex.stubserver.StubServer.ApiError;

final class Accounts {
    private final Store store;

    Accounts(StubServer s, Store store) {
        this.store = store;
        s.route("GET", "api/user/exists", this::exists);
        s.route("POST", "api/register", this::register);
        s.route("POST", "api/login", this::login);
        s.route("POST", "api/login/google", r -> social(r, "google", r.need("id_token")));
        s.route("GET", "api/login/{socialType}", r -> social(r, r.str("socialType"), r.has("access_token") ? r.str("access_token") : r.need("code")));
        s.route("POST", "api/logout", r -> {
            r.user();
            store.logout(r.token);
            return null;
        });
        s.route("GET", "api/profile", r -> J.obj("user", store.userView(r.user()), "server_time", System.currentTimeMillis(),
                "photo_url", store.img, "mobile_photo_url", store.img, "url", store.img));
        s.route("POST", "api/user/reset-pass", this::resetPassword);
        s.route("GET", "api/verify/email/send/{email}", r -> code(email(r.str("email"))));
        s.route("GET", "api/verify/email/check/{email}/{code}", r -> check(email(r.str("email")), r.str("code")));
        s.route("GET", "api/verify-code/{mobile}", r -> {
            store.codes.put("change-mobile:" + r.userId(), mobile(r.str("mobile")));
            return code(mobile(r.str("mobile")));
        });
        s.route("POST", "api/mobile/verify", r -> {
            String mobile = store.codes.get("change-mobile:" + r.userId());
            check(mobile, r.need("code"));
            store.verifiedMobiles.add(mobile);
            return null;
        });
        // The Firebase phone check: the phone sign-in stand-in's id token shows the number is the caller's.
        s.route("POST", "api/verify/mobile/check/firebase", r -> {
            r.need("id_token");
            store.verifiedMobiles.add(mobile(r.need("mobile")));
            return null;
        });
        s.route("GET", "api/verify/mobile/reverse/{mobile}", r -> {
            String mobile = mobile(r.str("mobile"));
            JsonObject u = store.userByLogin(mobile);
            boolean verified = store.verifiedMobiles.contains(mobile);
            return J.obj("verified", verified, "exists", u != null, "user_id", J.num(u, "id"),
                    "api_token", verified && u != null ? store.login(J.num(u, "id")) : null);
        });
        s.route("POST", "api/setting", this::setting);
        s.route("GET", "api/socialites", r -> J.obj("socialites", J.list(r.user().get("socialites")).stream()
                .map(x -> J.without(x, "token")).collect(java.util.stream.Collectors.toList())));
        s.route("DELETE", "api/socialite/{id}", r -> {
            JsonArray list = r.user().getAsJsonArray("socialites");
            list.remove(J.list(list).stream().filter(x -> J.num(x, "id") == r.num("id")).findFirst()
                    .orElseThrow(() -> new ApiError(404, "No such social account")));
            return null;
        });
    }

    /** Digits of a Nigerian number in its local form: "+2348030000001" and "8030000001" become "08030000001". */
    static String mobile(String s) {
        String digits = s == null ? "" : s.replaceAll("\\D", "");
        if (digits.startsWith("234")) digits = digits.substring(3);
        if (!digits.isEmpty() && !digits.startsWith("0")) digits = "0" + digits;
        if (digits.length() < 10 || digits.length() > 14) throw new ApiError(102, "Invalid mobile", "mobile", "mobile");
        return digits;
    }

    static String email(String s) {
        if (s == null || !s.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(102, "Invalid email", "email", "email");
        return s.trim().toLowerCase();
    }

    /** An email or a phone number typed in the same box. */
    static String login(String s) {
        return s != null && s.contains("@") ? email(s) : mobile(s);
    }

    static void password(String p) {
        if (p == null || p.isEmpty()) throw new ApiError(102, "The password field is required.", "password", "required");
        if (p.length() < 8) throw new ApiError(102, "The password must be at least 8 characters.", "password", "min");
    }

    private JsonObject loginData(JsonObject u, String token) {
        return J.obj("api_token", token, "user_id", J.num(u, "id"), "exists", true, "verified", true);
    }

    /**
     * LoginData for an email and/or a phone: status bit 1 when the email has an account, bit 2 when
     * the phone has one. Some callers swap the two arguments, so each value is taken by its form.
     */
    private Object exists(Req r) {
        if (!r.has("email") && !r.has("mobile")) throw new ApiError(102, "The email field is required.", "email", "required");
        long status = 0;
        JsonObject found = null;
        for (String value : new String[]{r.str("email"), r.str("mobile")}) {
            if (value == null || value.trim().isEmpty()) continue;
            boolean email = value.contains("@");
            String digits = value.replaceAll("\\D", "");
            JsonObject u = email ? store.userByLogin(value.trim().toLowerCase())
                    : digits.length() >= 10 ? store.userByLogin(mobile(digits)) : null;
            if (u != null) {
                status |= email ? 1 : 2;
                if (found == null) found = u;
            }
        }
        return J.obj("exists", found != null, "status", status, "user_id", J.num(found, "id"), "verified", found != null);
    }

    private Object register(Req r) {
        password(r.str("password"));
        String email = r.has("email") ? email(r.str("email")) : "";
        String mobile = r.has("mobile") ? mobile(r.str("mobile")) : "";
        if (email.isEmpty() && mobile.isEmpty()) throw new ApiError(102, "The email field is required.", "email", "required");
        if (store.userByLogin(email) != null || store.userByLogin(mobile) != null) {
            throw new ApiError(1017, "This account is already registered", email.isEmpty() ? "mobile" : "email", "unique");
        }
        JsonObject inviter = store.table("users").stream().filter(u -> r.has("invite_code")
                && r.str("invite_code").equalsIgnoreCase(J.str(u, "invite_code"))).findFirst().orElse(null);
        JsonObject u = newUser(store, r.str("first_name"), r.str("last_name"), email, mobile, r.str("password"), J.arr());
        u.addProperty("invited_by", J.num(inviter, "id"));
        return loginData(u, store.login(J.num(u, "id")));
    }

    private Object login(Req r) {
        String name = r.has("email") ? r.str("email") : r.need("mobile");
        String password = r.need("password");
        JsonObject u = store.userByLogin(login(name));
        if (u == null) throw new ApiError(102, "These credentials do not match our records.", "email", "auth.failed");
        if (!password.equals(J.str(u, "password"))) throw new ApiError(1005, "Wrong password");
        u.addProperty("last_seen_at", Store.date(Store.now()));
        return loginData(u, store.login(J.num(u, "id")));
    }

    /** Log-in or binding with a social account; the token is the sign-in stand-in's (id token, access token or code). */
    private Object social(Req r, String type, String token) {
        if (token == null || token.isEmpty()) throw new ApiError(102, "The token field is required.", "access_token", "required");
        JsonObject owner = store.table("users").stream().filter(u -> J.list(u.get("socialites")).stream()
                .anyMatch(x -> type.equals(J.str(x, "type")) && token.equals(J.str(x, "token")))).findFirst().orElse(null);
        JsonObject me = r.viewer();
        if (me != null) {
            if (owner != null && owner != me) throw new ApiError(1008, "This " + type + " account is bound to another user");
            if (owner == null) me.getAsJsonArray("socialites").add(J.obj("id", store.newId(), "type", type, "token", token));
            return loginData(me, r.token);
        }
        if (owner == null) {
            owner = newUser(store, type.substring(0, 1).toUpperCase() + type.substring(1), "User", "", "", "",
                    J.arr(J.obj("id", store.newId(), "type", type, "token", token)));
        }
        return loginData(owner, store.login(J.num(owner, "id")));
    }

    static JsonObject newUser(Store store, String first, String last, String email, String mobile, String password, JsonArray socialites) {
        long id = store.newId();
        String now = Store.date(Store.now());
        return store.insert("users", J.obj("id", id, "uuid", id, "first_name", first == null ? "" : first, "last_name", last == null ? "" : last,
                "email", email, "mobile", mobile, "register_phone", mobile, "password", password, "avatar", "", "gender", 0,
                "address", "", "region", 0, "place", 0, "integra", 0, "invite_code", "U" + id, "job_vip", 0, "created_at", now,
                "last_seen_at", now, "switch_message", 1, "has_vip_product", 0, "opay_account", "", "vip", J.arr(), "socialites", socialites));
    }

    private Object code(String to) {
        store.code(to);
        return null;
    }

    private Object check(String to, String code) {
        if (to == null || code == null || !code.equals(store.codes.get(to))) throw new ApiError(1007, "Verification code failed");
        return null;
    }

    private Object resetPassword(Req r) {
        String key = r.has("email") ? email(r.str("email")) : mobile(r.need("mobile"));
        JsonObject u = store.userByLogin(key);
        if (u == null) throw new ApiError(102, "No account with this " + (r.has("email") ? "email" : "mobile"), "email", "auth.failed");
        // A code sent to the email or phone, or a phone shown to be the caller's (Firebase, reverse SMS).
        if (!store.verifiedMobiles.contains(key)) check(key, r.need("code"));
        password(r.str("password"));
        if (!r.str("password").equals(r.str("password_confirmation"))) {
            throw new ApiError(102, "The password confirmation does not match.", "password", "confirmed");
        }
        u.addProperty("password", r.str("password"));
        return null;
    }

    /** Every settings change; the body's "type" says which. */
    private Object setting(Req r) {
        JsonObject u = r.user();
        String type = r.need("type");
        switch (type) {
            case "resetPwd":
                if (!J.str(u, "password").isEmpty() && !J.str(u, "password").equals(r.str("password_old"))) {
                    throw new ApiError(1005, "Wrong password");
                }
                password(r.str("password"));
                if (!r.str("password").equals(r.str("password_confirmation"))) {
                    throw new ApiError(102, "The password confirmation does not match.", "password", "confirmed");
                }
                u.addProperty("password", r.str("password"));
                break;
            case "resetEmail":
            case "resetMobile":
                String field = type.equals("resetEmail") ? "email" : "mobile";
                String value = field.equals("email") ? email(r.need("email")) : mobile(r.need("mobile"));
                JsonObject other = store.userByLogin(value);
                if (other != null && other != u) throw new ApiError(1017, "This " + field + " belongs to another account", field, "unique");
                u.addProperty(field, value);
                if (field.equals("mobile")) u.addProperty("register_phone", value);
                break;
            case "resetContact":
                for (String k : new String[]{"first_name", "last_name", "address", "graduation_time"}) {
                    if (r.has(k)) u.addProperty(k, r.str(k));
                }
                if (r.has("region")) u.addProperty("region", r.num("region"));
                if (r.has("place")) u.addProperty("place", r.num("place"));
                for (String k : new String[]{"university", "college", "major"}) {
                    if (!r.has(k + "_id")) continue;
                    JsonObject node = Profile.college(store, r.num(k + "_id"));
                    u.addProperty(k, r.num(k + "_id"));
                    if (!k.equals("major")) u.addProperty(k + "_name", J.str(node, "name"));
                }
                break;
            case "switchMessage":
                u.addProperty("switch_message", r.num("switch_message"));
                break;
            default:
                throw new ApiError(102, "Unknown setting " + type, "type", "regex");
        }
        return null;
    }
}
