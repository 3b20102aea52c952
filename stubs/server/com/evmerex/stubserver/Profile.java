/*
 * Stands in for the app's backend server (see StubServer): the profile area. Universities, VIP
 * counters (premium, refresh), credit, recruitment (company, positions, resumes, applications,
 * interviews), prizes and cash with OPay, invitations, statistics and the privacy inquiry.
 */
package com.evmerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.evmerex.stubserver.StubServer.ApiError;

final class Profile {
    private final Store store;

    Profile(StubServer s, Store store) {
        this.store = store;
        // ---- universities: university > college > major ----
        s.route("GET", "api/conf/get-universitys", r -> store.table("universities").stream()
                .map(u -> J.without(u, "sub")).collect(Collectors.toList()));
        s.route("GET", "api/conf/get-universitys-tree", r -> {
            JsonObject u = college(store, r.num("university_id"));
            if (u == null) throw new ApiError(404, "No such university");
            return u;
        });
        s.route("POST", "api/conf/add-universitys", r -> {
            JsonObject parent = college(store, r.num("parent_id"));
            if (parent == null) throw new ApiError(102, "The parent id field is required.", "parent_id", "required");
            JsonObject node = J.obj("id", store.newId(), "name", r.need("name"), "sub", J.arr());
            if (!parent.has("sub")) parent.add("sub", new JsonArray());
            parent.getAsJsonArray("sub").add(node);
            return J.without(node, "sub");
        });

        // ---- VIP ----
        s.route("GET", "api/vip/get-total-mess", r -> {
            JsonObject me = r.user();
            JsonArray valid = vip(me, true);
            return J.obj("mess", valid, "invalid_mess", vip(me, false),
                    "car_vip_status", J.list(valid).stream().anyMatch(v -> J.num(v, "vip_category") == 2) ? 1 : 0,
                    "house_vip_status", J.list(valid).stream().anyMatch(v -> J.num(v, "vip_category") == 3) ? 1 : 0);
        });
        s.route("GET", "api/vip/consumer-hotline", r -> J.obj("consumer_hotline", store.conf.get("hotline")));
        s.route("POST", "api/vip/post-premium", this::premium);
        s.route("GET", "api/vip/get-refresh", r -> {
            JsonObject me = r.user(), ad = ownAd(r, r.num("item_id"));
            return J.obj("item_id", J.num(ad, "item_id"), "refresh_rate", J.num(ad, "refresh_rate"),
                    "available_renew_times", J.num(me, "available_renew_times"), "refresh_renew_times", J.num(ad, "refresh_renew_times"),
                    "daily_refresh_times", J.num(store.conf.getAsJsonObject("refresh"), "daily_refresh_times"),
                    "pre_refresh_times", J.num(ad, "pre_refresh_times"), "start_time", J.str(ad, "start_time"));
        });
        // a refresh plan: the ad is put back on top now, and the planned refreshes are taken from the quota
        s.route("POST", "api/vip/post-refresh", r -> {
            JsonObject me = r.user(), ad = ownAd(r, r.num("item_id"));
            long times = Math.max(1, r.num("pre_refresh_times", 1));
            if (J.num(me, "available_renew_times") < times) throw new ApiError(1119, "Not enough refreshes left, buy more");
            me.addProperty("available_renew_times", J.num(me, "available_renew_times") - times);
            ad.addProperty("refresh_rate", r.num("refresh_rate"));
            ad.addProperty("pre_refresh_times", times);
            ad.addProperty("refresh_renew_times", times - 1);
            ad.addProperty("start_time", r.has("start_time") ? r.str("start_time") : Store.date(Store.now()));
            ad.addProperty("update_time", Store.now());
            return J.obj("insert_id", J.num(ad, "item_id"));
        });
        s.route("GET", "api/vip/refresh-show", r -> {
            JsonObject me = r.user();
            return J.obj("brought_before", J.num(me, "renew_times") > 0 ? 1 : 0, "avl_refresh", J.num(me, "available_renew_times"),
                    "max_show_times", J.num(store.conf.getAsJsonObject("refresh"), "max_show_times"));
        });

        // ---- credit ----
        s.route("GET", "api/credit/user-credit-detail", r -> {
            JsonObject u = store.user(r.num("seller_id") > 0 ? r.num("seller_id") : r.userId());
            if (u == null) throw new ApiError(404, "No such user");
            return credit(store, u);
        });

        // ---- recruitment ----
        s.route("GET", "api/job/get-company-mess", r -> {
            JsonObject me = r.user();
            JsonObject c = me.has("job_company") ? me.getAsJsonObject("job_company")
                    : J.obj("company_name", J.str(me, "company_name"), "company_profile", J.str(me, "company_about"),
                    "address", J.str(me, "address"), "state_id", J.num(me, "region"), "city_id", J.num(me, "place"), "photos", J.arr());
            return J.with(c, J.obj("photo_url", store.img));
        });
        s.route("GET", "api/job/get-position", r -> {
            String status = r.str("status");
            List<JsonObject> jobs = myAds(r, 10).stream().filter(a -> "all".equals(status)
                    || (J.num(a, "status") == Ads.ONLINE ? "online" : "offline").equals(status)).collect(Collectors.toList());
            return J.obj("total", jobs.size(), "data", J.page(jobs, r.page(), r.size()).stream().map(a -> J.obj("jobs", store.adView(a, r.userId()),
                    "status_description", J.num(a, "status") == Ads.ONLINE ? "Online" : "Offline",
                    "application_num", applications(x -> J.num(x, "job_item_id") == J.num(a, "item_id")).size())).collect(Collectors.toList()));
        });
        s.route("GET", "api/job/get-resume", r -> J.obj("resumes", store.adViews(J.page(myAds(r, 14), r.page(), r.size()), r.userId()),
                "total", myAds(r, 14).size()));
        s.route("POST", "api/job/apply-job", r -> {
            long me = r.userId();
            JsonObject resume = ownAd(r, r.num("item_id")), job = store.ad(r.num("job_item_id"));
            if (job == null || J.num(job, "cat_id") != 10 || J.num(job, "status") != Ads.ONLINE) throw new ApiError(404, "The position is closed");
            if (J.num(resume, "cat_id") != 14) throw new ApiError(102, "Choose one of your resumes.", "item_id", "required");
            if (!applications(x -> J.num(x, "user_id") == me && J.num(x, "job_item_id") == J.num(job, "item_id")).isEmpty()) {
                throw new ApiError(1013, "You have applied for this position already");
            }
            JsonObject a = store.insert("applications", J.obj("user_id", me, "item_id", J.num(resume, "item_id"),
                    "job_item_id", J.num(job, "item_id"), "hr_id", J.num(job, "user_id"), "apply_status", 0, "apply_time", Store.now(),
                    "score", 0, "read_by_hr", 0, "read_by_user", 1, "log", J.arr(J.obj("apply_status", 0, "create_time", Store.now()))));
            return J.obj("insert_id", J.num(a, "id"));
        });
        s.route("GET", "api/job/get-apply-record", r -> {
            long me = r.userId(), status = r.num("apply_status");
            List<JsonObject> mine = applications(x -> J.num(x, "user_id") == me && (status == 0 || J.num(x, "apply_status") == status));
            mine.forEach(x -> x.addProperty("read_by_user", 1));
            return J.obj("total", mine.size(), "record", J.page(mine, r.page(), r.size()).stream().map(x -> {
                JsonObject job = store.ad(J.num(x, "job_item_id"));
                return J.with(application(x), J.obj("company_name", job == null ? "" : J.str(job.getAsJsonObject("fields"), "company_name")));
            }).collect(Collectors.toList()));
        });
        s.route("GET", "api/job/get-application-log", r -> {
            JsonObject a = store.find("applications", r.num("audit_id"));
            long me = r.userId();
            if (a == null || J.num(a, "user_id") != me && J.num(a, "hr_id") != me) throw new ApiError(404, "No such application");
            return J.obj("detail", a.get("log"));
        });
        s.route("GET", "api/job/get-position-resume", r -> {
            long me = r.userId(), job = r.num("job_item_id");
            int status = applyStatus(r.str("status"));
            List<JsonObject> list = applications(x -> J.num(x, "hr_id") == me && (job <= 0 || J.num(x, "job_item_id") == job)
                    && (r.num("user_id") <= 0 || J.num(x, "user_id") == r.num("user_id")) && (status < 0 || J.num(x, "apply_status") == status));
            list.forEach(x -> x.addProperty("read_by_hr", 1));
            // record_id is the id of a test taken, 0 without one
            return J.obj("total", list.size(), "data", J.page(list, r.page(), r.size()).stream().map(this::application)
                    .collect(Collectors.toList()));
        });
        s.route("POST", "api/job/change-resume", r -> {
            JsonObject a = store.find("applications", r.num("apply_id"));
            if (a == null || J.num(a, "hr_id") != r.userId()) throw new ApiError(404, "No such application");
            long code = r.num("change_code");
            if (code < 1 || code > 4) throw new ApiError(102, "Bad status", "change_code", "regex");
            a.addProperty("apply_status", code);
            a.addProperty("read_by_user", 0);
            a.getAsJsonArray("log").add(J.obj("apply_status", code, "create_time", Store.now()));
            return J.obj("id", J.num(a, "id"), "apply_status", code);
        });
        s.route("GET", "api/job/application-unread-num", r -> {
            long me = r.userId();
            return J.obj("total", applications(x -> J.num(x, "hr_id") == me && J.num(x, "read_by_hr") == 0
                    || J.num(x, "user_id") == me && J.num(x, "read_by_user") == 0).size());
        });
        // the applicant's check-in at an interview, with the QR code of the employer (hr_id)
        s.route("POST", "api/job/interview-record", r -> {
            JsonObject me = r.user();
            if (store.user(r.num("hr_id")) == null) throw new ApiError(404, "No such employer");
            JsonObject i = store.insert("interviews", J.obj("hr_id", r.num("hr_id"), "user_id", J.num(me, "id"),
                    "user_name", r.has("user_name") ? r.str("user_name") : Store.fullName(me), "mobile", r.str("mobile"), "created_at", Store.now()));
            return J.obj("insert_id", J.num(i, "id"));
        });
        s.route("GET", "api/job/get-interview-record", this::interviews);

        // ---- prizes and cash ----
        s.route("GET", "api/active/cash-detail", r -> prize(r.user()));
        s.route("GET", "api/active/cash-conf", r -> store.conf.get("cash"));
        s.route("GET", "api/active/cash-check", r -> {
            checkCash(r.user());
            return null;
        });
        // joining the cash activity (once per user; the app asks again until it has joined)
        s.route("GET", "api/active/cash-apply", r -> {
            JsonObject me = r.user();
            me.addProperty("cash_joined", 1);
            return prize(me);
        });
        s.route("GET", "api/active/cash-extract-log", r -> J.obj("lists", J.page(store.table("cash_logs").stream()
                .filter(x -> J.num(x, "user_id") == r.userId()).sorted(Comparator.comparingLong((JsonObject x) -> J.num(x, "id")).reversed())
                .collect(Collectors.toList()), r.page(), r.size())));
        // the withdrawal: the OPay account is bound (or confirmed) and the cash is sent to it
        s.route("POST", "api/active/cash-bind-opay", r -> {
            JsonObject me = r.user();
            String account = Accounts.mobile(r.need("account"));
            if (!account.equals(Accounts.mobile(r.need("account_confirm")))) {
                throw new ApiError(102, "The account confirmation does not match.", "account", "confirmed");
            }
            long amount = checkCash(me);
            me.addProperty("opay_account", account);
            store.insert("cash_logs", J.obj("user_id", J.num(me, "id"), "amount", -Math.min(amount, J.num(store.conf.getAsJsonObject("cash"),
                    "max_extract_amount")), "active_num", invited(me).size(), "status", 0, "comment", "To OPay " + account,
                    "client_id", "", "created_at", Store.date(Store.now()), "updated_at", Store.date(Store.now())));
            return null;
        });
        s.route("POST", "api/invite-code", r -> {
            JsonObject me = r.user();
            JsonObject inviter = store.table("users").stream().filter(u -> r.need("code").equalsIgnoreCase(J.str(u, "invite_code")))
                    .findFirst().orElseThrow(() -> new ApiError(102, "Unknown invitation code", "code", "regex"));
            if (inviter == me || J.num(me, "invited_by") > 0) throw new ApiError(1013, "You have entered an invitation code already");
            me.addProperty("invited_by", J.num(inviter, "id"));
            inviter.addProperty("integra", J.num(inviter, "integra") + 10);
            return null;
        });
        s.route("GET", "api/integral-user-list", r -> {
            JsonObject me = r.user();
            List<JsonObject> invited = invited(me);
            return J.obj("integra", J.num(me, "integra"), "list", J.obj("total", invited.size(),
                    "data", J.page(invited, r.page(), r.size()).stream().map(store::userView).collect(Collectors.toList())));
        });

        // ---- statistics and inquiries ----
        s.route("POST", "api/stat/base", r -> {
            store.insert("events", J.with(r.body, J.obj("user_id", r.viewerId())));
            return null;
        });
        s.route("GET", "api/active/stat-base-detail", r -> {
            String type = r.need("type");
            JsonObject row = store.table("stats").stream().filter(x -> type.equals(J.str(x, "type")) && J.num(x, "action") == r.num("action"))
                    .findFirst().orElseGet(() -> store.insert("stats", J.obj("type", type, "action", r.num("action"), "count", 0)));
            row.addProperty("count", J.num(row, "count") + 1);
            if (r.has("comment")) row.addProperty("comment", r.str("comment"));
            return J.obj("count", J.num(row, "count"));
        });
        s.route("GET", "api/send-text-email", r -> {
            store.insert("inquiries", J.obj("name", r.need("name"), "email", Accounts.email(r.need("email")), "inquiry", r.need("inquiry"),
                    "user_id", r.viewerId()));
            return null;
        });
    }

    /** A university, college or major by id (the tree node, with its "sub"), or null. */
    static JsonObject college(Store store, long id) {
        for (JsonObject u : store.table("universities")) {
            if (J.num(u, "id") == id) return u;
            for (JsonObject c : J.list(u.get("sub"))) {
                if (J.num(c, "id") == id) return c;
                for (JsonObject m : J.list(c.get("sub"))) if (J.num(m, "id") == id) return m;
            }
        }
        return null;
    }

    /** The user's VIP packages still valid (or already expired). */
    static JsonArray vip(JsonObject user, boolean valid) {
        return J.arr(J.list(user == null ? null : user.get("vip")).stream().filter(v -> (J.num(v, "expires") > Store.now()) == valid)
                .map(v -> J.without(v, "expires")).toArray());
    }

    /** Premium ads allowed and left, over the user's valid packages. */
    static JsonObject vipTotals(JsonObject user) {
        List<JsonObject> valid = J.list(vip(user, true));
        return J.obj("premium_ads", valid.stream().mapToLong(v -> J.num(v, "premium_ads")).sum(),
                "premium_remaining", valid.stream().mapToLong(v -> J.num(v, "premium_remaining")).sum());
    }

    /** Sets (promote_level 1) or cancels (0) an ad's premium, taking the slot from or giving it back to a package. */
    private Object premium(Req r) {
        JsonObject me = r.user(), ad = ownAd(r, r.num("item_id"));
        long level = r.num("promote_level");
        List<JsonObject> packages = J.list(me.get("vip")).stream().filter(v -> J.num(v, "expires") > Store.now()).collect(Collectors.toList());
        if (level > 0 && J.num(ad, "promote_level") == 0) {
            JsonObject slot = packages.stream().filter(v -> J.num(v, "premium_remaining") > 0).findFirst()
                    .orElseThrow(() -> new ApiError(1117, "No premium ads left in your VIP package"));
            slot.addProperty("premium_remaining", J.num(slot, "premium_remaining") - 1);
        } else if (level == 0 && J.num(ad, "promote_level") > 0) {
            packages.stream().filter(v -> J.num(v, "premium_remaining") < J.num(v, "premium_ads")).findFirst()
                    .ifPresent(v -> v.addProperty("premium_remaining", J.num(v, "premium_remaining") + 1));
        }
        ad.addProperty("promote_level", level);
        ad.addProperty("update_time", Store.now());
        JsonObject totals = vipTotals(me);
        return J.obj("available_renew_times", J.num(me, "available_renew_times"), "item_id", J.num(ad, "item_id"),
                "vip_category", packages.isEmpty() ? 0 : J.num(packages.get(0), "vip_category"),
                "today_premium_remaining", J.num(totals, "premium_remaining"), "mess", vip(me, true));
    }

    private JsonObject ownAd(Req r, long id) {
        JsonObject ad = store.ad(id);
        if (ad == null || J.num(ad, "user_id") != r.userId()) throw new ApiError(404, "No such ad of yours");
        return ad;
    }

    private List<JsonObject> myAds(Req r, long cat) {
        long me = r.userId();
        return store.table("ads").stream().filter(a -> J.num(a, "user_id") == me && J.num(a, "cat_id") == cat)
                .sorted(Ads.NEWEST).collect(Collectors.toList());
    }

    // ---- credit ----

    /** The user's credit: points for verified contacts, bound accounts, replies to buyers, less reports; ranked among all users. */
    static JsonObject credit(Store store, JsonObject u) {
        long id = J.num(u, "id");
        long points = points(store, u);
        long below = store.table("users").stream().filter(x -> x != u && points(store, x) < points).count();
        float defeat = store.table("users").size() <= 1 ? 100 : 100f * below / (store.table("users").size() - 1);
        float rate = replyRate(store, id);
        long reports = reports(store, id);
        return J.with(store.userView(u), J.obj("user_id", id, "vip", vip(u, true).size() > 0 ? 1 : 0, "reports_num", reports,
                "reports_disputes", 0, "business_condition", store.table("ads").stream().filter(a -> J.num(a, "user_id") == id).count(),
                "response_time", 0, "response_rate", rate, "certification", verified(u, "mobile") + verified(u, "email"),
                "service_quality", Math.round(5 * rate), "credit_integral", points, "credit_level", Math.min(5, 1 + points / 25),
                "defeat_rate", Math.round(defeat), "mobile_verified", verified(u, "mobile"), "email_verified", verified(u, "email"),
                "google_bind", bound(u, "google"), "facebook_bind", bound(u, "facebook"),
                "photo_url", store.img, "response_time_ave", 0, "response_rate_ave", rate));
    }

    private static long points(Store store, JsonObject u) {
        long id = J.num(u, "id");
        return Math.max(0, 20 * verified(u, "mobile") + 20 * verified(u, "email") + 10 * bound(u, "google") + 10 * bound(u, "facebook")
                + Math.round(40 * replyRate(store, id)) - 10 * reports(store, id));
    }

    private static long verified(JsonObject u, String contact) {
        return J.str(u, contact) == null || J.str(u, contact).isEmpty() ? 0 : 1;
    }

    private static long bound(JsonObject u, String type) {
        return J.list(u.get("socialites")).stream().anyMatch(x -> type.equals(J.str(x, "type"))) ? 1 : 0;
    }

    /** The share of the people who wrote to the user that got an answer after. */
    private static float replyRate(Store store, long id) {
        List<JsonObject> received = store.table("messages").stream().filter(m -> J.num(m, "user_id") == id).collect(Collectors.toList());
        long answered = received.stream().filter(m -> store.table("messages").stream().anyMatch(x -> J.num(x, "sender_id") == id
                && J.num(x, "user_id") == J.num(m, "sender_id") && J.num(x, "id") > J.num(m, "id"))).count();
        return received.isEmpty() ? 1 : (float) answered / received.size();
    }

    private static long reports(Store store, long id) {
        return store.table("reports").stream().filter(x -> store.ad(J.num(x, "item_id")) != null
                && J.num(store.ad(J.num(x, "item_id")), "user_id") == id).count();
    }

    /** The short form on ads and seller pages: {credit_level, defeat_rate} as strings. */
    static JsonObject creditLevel(Store store, JsonObject u) {
        if (u == null) return null;
        JsonObject c = credit(store, u);
        return J.obj("credit_level", J.str(c, "credit_level"), "defeat_rate", J.str(c, "defeat_rate"));
    }

    // ---- recruitment ----

    private List<JsonObject> applications(java.util.function.Predicate<JsonObject> which) {
        return store.table("applications").stream().filter(which)
                .sorted(Comparator.comparingLong((JsonObject x) -> J.num(x, "apply_time")).reversed()).collect(Collectors.toList());
    }

    private JsonObject application(JsonObject x) {
        JsonObject resume = store.ad(J.num(x, "item_id")), job = store.ad(J.num(x, "job_item_id"));
        return J.with(J.without(x, "log", "read_by_hr", "read_by_user"), J.obj("resume", resume == null ? null : store.adView(resume, 0),
                "job", job == null ? null : store.adView(job, 0)));
    }

    /** A status tab's name as an apply_status: -1 for all. */
    private static int applyStatus(String tab) {
        switch (String.valueOf(tab)) {
            case "interested": return 2;
            case "notSuitable": return 3;
            case "hired": return 4;
            default: return -1;
        }
    }

    /** The employer's interview check-ins, grouped by day, narrowed to a year, month or day. */
    private Object interviews(Req r) {
        long me = r.userId();
        List<JsonObject> mine = store.table("interviews").stream().filter(i -> J.num(i, "hr_id") == me).filter(i -> {
            LocalDate d = Instant.ofEpochSecond(J.num(i, "created_at")).atZone(ZoneOffset.UTC).toLocalDate();
            return (!r.has("year") || d.getYear() == r.num("year")) && (!r.has("month") || d.getMonthValue() == r.num("month"))
                    && (!r.has("day") || d.getDayOfMonth() == r.num("day"));
        }).sorted(Comparator.comparingLong((JsonObject i) -> J.num(i, "created_at")).reversed()).collect(Collectors.toList());
        List<JsonObject> page = J.page(mine, r.page(), r.size());
        List<JsonObject> days = page.stream().map(i -> J.num(i, "created_at") / 86400 * 86400).distinct().map(day -> J.obj("time", day,
                "child", page.stream().filter(i -> J.num(i, "created_at") / 86400 * 86400 == day).map(i -> J.obj("created_at", J.num(i, "created_at"),
                        "user_id", J.num(i, "user_id"), "time", J.num(i, "created_at"), "user_name", J.str(i, "user_name"),
                        "avatar", J.str(store.user(J.num(i, "user_id")), "avatar"), "type1", 1, "type2", 0, "type3", 0)).collect(Collectors.toList())))
                .collect(Collectors.toList());
        return J.obj("total", mine.size(), "data", days, "photo_url", store.img);
    }

    // ---- prizes ----

    private List<JsonObject> invited(JsonObject me) {
        return store.table("users").stream().filter(u -> J.num(u, "invited_by") == J.num(me, "id")).collect(Collectors.toList());
    }

    /** The user's cash: the welcome prize and a prize per invited user, less the withdrawals (negative in the log). */
    private long cash(JsonObject me) {
        JsonObject conf = store.conf.getAsJsonObject("cash");
        long withdrawn = store.table("cash_logs").stream().filter(x -> J.num(x, "user_id") == J.num(me, "id")).mapToLong(x -> J.num(x, "amount")).sum();
        return J.num(conf, "welcome_cash_prize") + J.num(conf, "invite_prize") * invited(me).size() + withdrawn;
    }

    private long checkCash(JsonObject me) {
        long amount = cash(me);
        if (amount < J.num(store.conf.getAsJsonObject("cash"), "min_extract_amount")) throw new ApiError(1121, "Not enough cash to withdraw yet");
        return amount;
    }

    private Object prize(JsonObject me) {
        List<JsonObject> invited = invited(me);
        JsonObject cashUser = J.obj("id", J.num(me, "id"), "user_id", J.num(me, "id"), "invite_num", invited.size(), "complete_num", invited.size(),
                "active_num", invited.size(), "amount", cash(me), "opay_account", J.str(me, "opay_account"), "login_app", 1, "client_id", "",
                "created_at", J.str(me, "created_at"), "updated_at", Store.date(Store.now()));
        return J.obj("cash_user", cashUser, "user_message", cashUser, "is_active", 1, "share_url", store.url + "invite?code=" + J.str(me, "invite_code"),
                "url", store.img, "relations", invited.stream().map(u -> J.obj("first_name", J.str(u, "first_name"),
                        "register_phone", J.str(u, "register_phone"), "email", J.str(u, "email"), "avatar", J.str(u, "avatar"))).collect(Collectors.toList()));
    }
}
