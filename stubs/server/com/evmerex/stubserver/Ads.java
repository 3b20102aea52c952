/*
 * Stands in for the app's backend server (see StubServer): ads. Search with the app's filters and
 * paging, home recommendations, detail, post and edit, drafts, close, delete, launch, premium and
 * refresh counters, favourites, likes, comments and replies, reports, seller pages, leads.
 */
package com.evmerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.evmerex.stubserver.StubServer.ApiError;

final class Ads {
    /** Status of an ad: 4 waits for review, 8 is online, 32 is closed. */
    static final int PENDING = 4, ONLINE = 8, CLOSED = 32, CAMPUS = 9997;
    /** Query keys that are not field filters. */
    private static final Set<String> PLAIN = Set.of("page", "size", "keyword", "cat_id", "subcat_id", "city_id", "state_id",
            "user_id", "item_id", "reference_type", "price", "sort_type", "isRender", "name", "city_name", "price_name", "subcate_name",
            "title", "from");
    private final Store store;

    Ads(StubServer s, Store store) {
        this.store = store;
        s.route("GET", "api/item/search", r -> adData(r, search(r)));
        s.route("GET", "api/item/home-recommend", r -> adData(r, active().filter(a -> J.num(a, "cat_id") != 14)
                .filter(inPlace(r.num("city_id"))).sorted(HOT).collect(Collectors.toList())));
        s.route("GET", "api/item/show/{id}", r -> {
            JsonObject ad = visible(r.num("id"), r.viewerId());
            ad.addProperty("hits", J.num(ad, "hits") + 1);
            if (ad.has("video")) ad.addProperty("play_num", J.num(ad, "play_num") + 1);
            return detail(ad, r.viewerId());
        });
        s.route("GET", "api/item/info/{id}", r -> detail(visible(r.num("id"), r.viewerId()), r.viewerId()));
        s.route("POST", "api/item", this::post);
        s.route("POST", "api/item/publish-stash", r -> {
            store.table("stashes").removeIf(x -> J.num(x, "user_id") == r.userId() && J.str(x, "cat_id").equals(r.need("cat_id")));
            store.insert("stashes", J.obj("user_id", r.userId(), "cat_id", r.str("cat_id"), "data", r.str("data")));
            return J.obj("item_id", 0);
        });
        s.route("GET", "api/item/get-publish-stash", r -> J.obj("data", store.table("stashes").stream()
                .filter(x -> J.num(x, "user_id") == r.userId() && J.str(x, "cat_id").equals(r.str("cat_id")))
                .map(x -> J.str(x, "data")).findFirst().orElse(null)));
        s.route("DELETE", "api/item/{item_id}", r -> {
            own(r, r.num("item_id")).addProperty("status", CLOSED);
            return null;
        });
        s.route("DELETE", "api/item/{item_id}/1", r -> {
            store.table("ads").remove(own(r, r.num("item_id")));
            store.table("favorites").removeIf(f -> J.num(f, "item_id") == r.num("item_id"));
            return null;
        });
        s.route("GET", "api/launch", r -> {
            long status = r.num("status");
            if (status != PENDING && status != ONLINE) throw new ApiError(102, "Bad status", "status", "regex");
            JsonObject ad = own(r, r.num("item_id"));
            ad.addProperty("status", status);
            ad.addProperty("update_time", Store.now());
            return J.obj("insert_id", J.num(ad, "item_id"));
        });
        s.route("POST", "api/favorite", this::favourite);
        s.route("GET", "api/favorite-list", r -> J.page(store.favourites(r.has("user_id") && r.num("user_id") > 0 ? r.num("user_id") : r.userId())
                .stream().map(store::ad).filter(a -> a != null).map(a -> store.adView(a, r.viewerId()))
                .collect(Collectors.toList()), r.page(), r.size()));
        s.route("GET", "api/item/like", r -> like(r, true));
        s.route("GET", "api/item/unlike", r -> like(r, false));
        s.route("POST", "api/item/comment", r -> J.obj("comment_id", comment(r, r.num("comment_id"), 0)));
        s.route("POST", "api/item/reply", r -> J.obj("reply_id", comment(r, r.num("comment_id"), r.num("reply_comment_id"))));
        s.route("GET", "api/item/comment-list", r -> {
            List<JsonObject> top = comments(c -> J.num(c, "item_id") == r.num("item_id") && J.num(c, "parent_id") == 0);
            return J.obj("info", J.page(top, r.page(), r.size()).stream().map(c -> thread(c, r.viewerId(), 3))
                    .collect(Collectors.toList()), "total", top.size());
        });
        s.route("GET", "api/item/comment-detail", r -> {
            JsonObject c = store.find("item_comments", r.num("comment_id"));
            if (c == null) throw new ApiError(404, "No such comment");
            return J.obj("info", thread(c, r.viewerId(), Integer.MAX_VALUE));
        });
        s.route("GET", "api/item/my-videos", r -> {
            List<JsonObject> mine = store.table("ads").stream().filter(a -> J.num(a, "user_id") == r.userId() && a.has("video"))
                    .filter(a -> inTab(r.str("type"), J.num(a, "status")))
                    .sorted(NEWEST).collect(Collectors.toList());
            return J.obj("total", mine.size(), "video_url", store.url, "mess", J.page(mine, r.page(), r.size()).stream()
                    .map(a -> J.obj("item_id", J.num(a, "item_id"), "cat_id", J.num(a, "cat_id"), "subcat_id", J.num(a, "subcat_id"),
                            "title", J.str(a, "title"), "content", J.str(a, "content"), "videos", J.str(a, "video"),
                            "status", J.num(a, "status"), "audit_result", "", "play_num", J.num(a, "play_num"),
                            "like_num", J.num(a, "like_num"), "comment_num", comments(c -> J.num(c, "item_id") == J.num(a, "item_id")).size(),
                            "create_time", J.num(a, "create_time"))).collect(Collectors.toList()));
        });
        s.route("GET", "api/user/get-myAds", this::myAds);
        s.route("GET", "api/report-reason", r -> store.conf.get("report_reasons"));
        s.route("GET", "api/report", r -> {
            visible(r.num("info_id"), 0);
            store.insert("reports", J.obj("item_id", r.num("info_id"), "reason", r.need("reason"), "mobile", r.str("mobile"),
                    "email", r.str("email"), "desc", r.str("desc"), "user_id", r.viewerId()));
            return null;
        });
        s.route("GET", "api/seller/{user_id}", r -> {
            JsonObject seller = store.user(r.num("user_id"));
            if (seller == null) throw new ApiError(404, "No such seller");
            List<JsonObject> ads = active().filter(a -> J.num(a, "user_id") == J.num(seller, "id")).sorted(NEWEST).collect(Collectors.toList());
            return J.obj("total", ads.size(), "photoUrl", store.img, "userPhotoUrl", store.img, "user", store.userView(seller),
                    "user_credit", Profile.creditLevel(store, seller), "items", store.adViews(J.page(ads, r.page(), r.size()), r.viewerId()));
        });
        // Leads for the seller: a message left on an ad, a car of interest, a car loan order.
        s.route("GET", "api/push-notification", r -> lead(r, "message", visible(r.num("item_id"), 0)));
        s.route("POST", "api/car/interest-car", r -> lead(r, "interest", visible(r.num("item_id"), 0)));
        s.route("POST", "api/car/order-car", r -> lead(r, "loan", r.has("item_id") ? visible(r.num("item_id"), 0) : null));
        s.route("GET", "api/car/loan-calcamount", r -> loan(r.num("price")));
        s.route("GET", "api/oplace/company-detail", r -> {
            JsonObject u = store.user(r.num("user_id"));
            if (u == null) throw new ApiError(404, "No such user");
            JsonObject company = u.has("company") ? u.getAsJsonObject("company") : J.obj("publishing_company", J.str(u, "company_name"));
            return J.obj("photo_url", store.img, "mobile_photoUrl", store.img, "pc_photoUrl", store.img, "company",
                    J.with(company, J.obj("user_name", Store.fullName(u), "user_phone", J.str(u, "mobile"))));
        });
    }

    static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject a) -> J.num(a, "update_time")).reversed();
    /** Premium first, then the most seen, then the newest. */
    static final Comparator<JsonObject> HOT = Comparator.comparingLong((JsonObject a) -> J.num(a, "promote_level")).reversed()
            .thenComparing(Comparator.comparingLong((JsonObject a) -> J.num(a, "hits")).reversed()).thenComparing(NEWEST);

    private Stream<JsonObject> active() {
        return store.table("ads").stream().filter(a -> J.num(a, "status") == ONLINE);
    }

    /** A city id, or a state id for all its cities; 0 matches everywhere. */
    private Predicate<JsonObject> inPlace(long place) {
        return a -> place <= 0 || J.num(a, "city_id") == place || J.num(a, "state_id") == place;
    }

    /** An online ad, or one of the viewer's own in any status; 404 otherwise. */
    private JsonObject visible(long id, long viewer) {
        JsonObject ad = store.ad(id);
        if (ad == null || J.num(ad, "status") != ONLINE && J.num(ad, "user_id") != viewer) throw new ApiError(404, "The ad is no longer available");
        return ad;
    }

    private JsonObject own(Req r, long id) {
        JsonObject ad = store.ad(id);
        if (ad == null || J.num(ad, "user_id") != r.userId()) throw new ApiError(404, "No such ad of yours");
        return ad;
    }

    private List<JsonObject> search(Req r) {
        Stream<JsonObject> ads = active();
        String keyword = r.has("keyword") ? r.str("keyword").toLowerCase() : null;
        if (keyword != null) ads = ads.filter(a -> (J.str(a, "title") + " " + J.str(a, "content")).toLowerCase().contains(keyword));
        if (r.num("cat_id") > 0) ads = ads.filter(a -> J.num(a, "cat_id") == r.num("cat_id"));
        if (r.has("subcat_id") && !"0".equals(r.str("subcat_id"))) {
            // one or more ids, of sub-categories or of first-level categories
            List<String> ids = values(r.str("subcat_id"));
            ads = ads.filter(a -> ids.contains(J.str(a, "subcat_id")) || ids.contains(J.str(a, "cat_id")));
        }
        ads = ads.filter(inPlace(r.num("city_id"))).filter(inPlace(r.num("state_id")));
        if (r.has("item_id")) ads = ads.filter(a -> J.num(a, "item_id") != r.num("item_id"));
        // user_id is the viewer (each list sends its own user's id); campus data (reference_type 9997) are the ads of
        // students of the viewer's university (of any university for a viewer with none)
        long uni = J.num(r.viewer(), "university");
        if (r.num("reference_type") == CAMPUS) ads = ads.filter(a -> J.num(store.user(J.num(a, "user_id")), "university") > 0
                && (uni == 0 || J.num(store.user(J.num(a, "user_id")), "university") == uni));
        else if (r.num("reference_type") > 0) ads = ads.filter(a -> J.num(a, "reference_type") == r.num("reference_type"));
        if (r.has("price")) ads = ads.filter(a -> inRange(r.str("price"), J.num(a, "price")));
        // the common list's tag tab and the job list's tag, and the category group of the ad's sub-category
        if (r.num("tab") > 0) ads = ads.filter(a -> J.strings(a.get("tags")).contains(r.str("tab")));
        if (r.num("tag_id") > 0) ads = ads.filter(a -> J.strings(a.get("tags")).contains(r.str("tag_id")));
        if (r.num("group_id") > 0) ads = ads.filter(a -> J.num(store.category(J.num(a, "subcat_id")), "group_id") == r.num("group_id"));
        // every other key named like a field is a filter on the ad's value of that field
        Set<String> fieldNames = store.table("fields").stream().map(f -> J.str(f, "name")).collect(Collectors.toSet());
        fieldNames.add("brand");
        for (String key : r.query.keySet()) {
            if (PLAIN.contains(key) || !fieldNames.contains(key) || !r.has(key) || "0".equals(r.str(key))) continue;
            String want = r.str(key);
            ads = ads.filter(a -> {
                String v = a.has("fields") ? J.str(a.getAsJsonObject("fields"), key) : null;
                if (v == null) return false;
                if (want.matches("\\d*-\\d*")) return v.matches("\\d+") && inRange(want, Long.parseLong(v));
                // one or more options joined by "," or "_" ("41_42_"), each an id or its text ("Toyota");
                // a number field (bedrooms) keeps the number, which is its option's text
                return values(want).stream().anyMatch(w -> w.equals(v) || w.equalsIgnoreCase(store.optionText(0, v)) || store.optionText(0, w).equals(v));
            });
        }
        long sort = r.num("sort_type");
        Comparator<JsonObject> order = sort == 1 ? Comparator.comparingLong(a -> J.num(a, "price"))
                : sort == 2 ? Comparator.comparingLong((JsonObject a) -> J.num(a, "price")).reversed()
                : Comparator.comparingLong((JsonObject a) -> J.num(a, "promote_level")).reversed().thenComparing(NEWEST);
        return ads.sorted(order).collect(Collectors.toList());
    }

    /** The my-videos tabs: live, pending (in review), rejected; all shows every status. */
    private static boolean inTab(String tab, long status) {
        switch (String.valueOf(tab)) {
            case "live": return status == ONLINE;
            case "pending": return status == 1 || status == 2 || status == PENDING;
            case "rejected": return status == 16;
            default: return true;
        }
    }

    /** Values joined by "," or "_", as the app's lists send several. */
    private static List<String> values(String joined) {
        return Arrays.stream(joined.split("[,_]")).filter(v -> !v.isEmpty()).collect(Collectors.toList());
    }

    /** "min-max", "min-" or "-max". */
    private static boolean inRange(String range, long value) {
        String[] p = (range + " ").split("-", 2);
        if (p.length < 2) return true;
        String min = p[0].trim(), max = p[1].trim();
        return (min.isEmpty() || value >= Long.parseLong(min)) && (max.isEmpty() || value <= Long.parseLong(max));
    }

    /** One page of ads as the app's AdData: items, total_count, photo bases, trace id, the sellers. */
    private Object adData(Req r, List<JsonObject> all) {
        List<JsonObject> page = J.page(all, r.page(), r.size());
        String trace = "t" + store.newId();
        List<JsonObject> items = store.adViews(page, r.viewerId());
        items.forEach(a -> a.addProperty("trace_id", trace));
        List<JsonObject> sellers = page.stream().map(a -> J.num(a, "user_id")).distinct().map(store::user)
                .map(u -> J.with(store.userView(u), J.obj("fullName", Store.fullName(u)))).collect(Collectors.toList());
        return J.obj("items", items, "total_count", all.size(), "total", all.size(), "photoUrl", store.img, "photo_url", store.img,
                "pc_photoUrl", store.img, "video_url", store.url, "trace_id", trace, "sellers", sellers);
    }

    /** The app's AdDetailData: info, seller, credit, the category's minimum photos, similar ads. */
    private Object detail(JsonObject ad, long viewer) {
        JsonObject seller = store.user(J.num(ad, "user_id"));
        JsonObject sub = store.category(J.num(ad, "subcat_id"));
        List<JsonObject> similar = active().filter(a -> J.num(a, "subcat_id") == J.num(ad, "subcat_id") && a != ad)
                .sorted(HOT).limit(10).collect(Collectors.toList());
        JsonObject info = store.adView(ad, viewer);
        JsonObject vip = Profile.vipTotals(seller);
        info.addProperty("premium_ads", J.num(vip, "premium_ads"));
        info.addProperty("premium_remaining", J.num(vip, "premium_remaining"));
        info.addProperty("renew_times", J.num(seller, "renew_times"));
        info.addProperty("available_renew_times", J.num(seller, "available_renew_times"));
        // a job: the viewer's application to it (the page shows Applied and opens its record)
        JsonObject applied = store.table("applications").stream().filter(a -> viewer > 0 && J.num(a, "user_id") == viewer
                && J.num(a, "job_item_id") == J.num(ad, "item_id")).findFirst().orElse(null);
        info.addProperty("is_apply", applied != null);
        info.addProperty("audit_id", J.num(applied, "id"));
        // a car (17) with a price: the loan figures of that price, as the loan calculator gives them
        if (J.num(ad, "cat_id") == 17 && J.num(ad, "price") > 0) {
            JsonObject loan = (JsonObject) loan(J.num(ad, "price"));
            info.add("down_pay", loan.get("down_pay"));
            info.add("month_pay", loan.get("month_pay"));
        }
        return J.obj("info", info, "seller", store.userView(seller), "user_credit", Profile.creditLevel(store, seller),
                "min_photos", J.num(sub, "min_photos"), "total", similar.size(), "items", store.adViews(similar, viewer),
                "item_id", J.num(ad, "item_id"), "trace_id", "t" + store.newId(), "photo_url", store.img,
                "mobile_photoUrl", store.img, "pc_photoUrl", store.img, "video_url", store.url, "keyword_items", J.arr());
    }

    /** api/item: a new ad, or an edit of one's own when item_id is sent. */
    private Object post(Req r) {
        JsonObject ad = r.num("item_id") > 0 ? own(r, r.num("item_id")) : null;
        JsonObject sub = store.category(r.num("subcat_id"));
        // a car (17) is titled by its make, model and year, which the app sends in place of a title
        String title = sub != null && J.num(sub, "id") == 17 && !r.has("title")
                ? Stream.of("make", "model", "release_year").filter(r::has).map(k -> store.optionText(0, r.str(k))).collect(Collectors.joining(" "))
                : r.need("title");
        // a category without sub-categories (cars, 17) is its own sub-category
        if (sub == null || !sub.has("parent_id") && sub.has("sub")) throw new ApiError(102, "The subcat id field is required.", "subcat_id", "required");
        if (title.matches("(?i).*(https?://|www\\.).*")) throw new ApiError(1109, "Illegal title");
        if (String.valueOf(r.str("content")).matches("(?s).*(\\+?234|0)[789]\\d{9}.*")) throw new ApiError(1108, "No phone numbers in the description");
        List<String> photos = J.strings(r.json("photos"));
        if (photos.size() < J.num(sub, "min_photos")) {
            throw new ApiError(102, "At least " + J.num(sub, "min_photos") + " photos.", "photos", "min");
        }
        JsonObject fields = new JsonObject();
        for (JsonObject f : store.fieldsOf(J.num(sub, "id"))) {
            String name = J.str(f, "name");
            if (r.has(name)) fields.addProperty(name, r.str(name));
            else if (J.num(f, "required") == 1) throw new ApiError(102, "The " + name + " field is required.", name, "required");
        }
        JsonObject me = r.viewer();
        // a guest's post signs an account up with the name, email and phone it gives; the reply carries its token
        String token = null;
        if (me == null) {
            String email = Accounts.email(r.need("email"));
            if (store.userByLogin(email) != null) throw new ApiError(1017, "This account is already registered", "email", "unique");
            me = Accounts.newUser(store, r.str("user_name"), "", email, r.has("user_phone") ? Accounts.mobile(r.str("user_phone")) : "", "", J.arr());
            token = store.login(J.num(me, "id"));
        }
        long userId = J.num(me, "id");
        if (ad == null) {
            long mine = active().filter(a -> J.num(a, "user_id") == userId).count();
            if (mine >= J.num(store.conf, "post_limit")) throw new ApiError(1117, "You have reached the limit of posts");
            ad = store.insert("ads", J.obj("item_id", store.newId(), "user_id", userId, "create_time", Store.now(),
                    "hits", 0, "promote_level", 0, "like_num", 0, "play_num", 0));
        }
        String video = r.has("videos") ? r.str("videos") : r.str("video");
        ad.add("photos", J.arr(photos));
        ad.add("fields", fields);
        ad.addProperty("title", title);
        for (String k : new String[]{"content", "salary", "address", "whatsapp_number", "geo_pos"}) {
            if (r.has(k)) ad.addProperty(k, r.str(k));
        }
        for (String k : new String[]{"price", "negotiable", "hide_phone", "related_id", "reference_type", "need_exam"}) {
            if (r.has(k)) ad.addProperty(k, r.num(k));
        }
        if (video != null) ad.addProperty("video", video);
        ad.addProperty("cat_id", sub.has("parent_id") ? J.num(sub, "parent_id") : J.num(sub, "id"));
        ad.addProperty("subcat_id", J.num(sub, "id"));
        ad.addProperty("state_id", r.has("state_id") ? r.num("state_id") : J.num(me, "region"));
        ad.addProperty("city_id", r.has("city_id") ? r.num("city_id") : J.num(me, "place"));
        ad.addProperty("status", ONLINE);
        ad.addProperty("update_time", Store.now());
        if (r.has("user_phone") && J.str(me, "mobile").isEmpty()) me.addProperty("mobile", Accounts.mobile(r.str("user_phone")));
        // the pictures are no longer drafts once an ad holds them
        store.table("attachments").removeIf(x -> (J.num(x, "user_id") == userId || J.num(x, "user_id") == 0) && photos.contains(J.str(x, "filename")));
        // a token only answers a post that signed a new account up
        return token == null ? J.obj("item_id", J.num(ad, "item_id")) : J.obj("item_id", J.num(ad, "item_id"), "api_token", token);
    }

    private Object favourite(Req r) {
        long user = r.userId();
        long item = r.num("item_id");
        if (store.ad(item) == null) throw new ApiError(404, "The ad is no longer available");
        boolean on = r.has("is_favorite") ? r.num("is_favorite") == 1 : !store.favourites(user).contains(item);
        store.table("favorites").removeIf(f -> J.num(f, "user_id") == user && J.num(f, "item_id") == item);
        if (on) store.insert("favorites", J.obj("user_id", user, "item_id", item));
        return J.obj("is_favorite", on ? 1 : 0);
    }

    /** A like of an ad (item_id) or of a comment (comment_id). */
    private Object like(Req r, boolean on) {
        long user = r.userId();
        boolean comment = r.has("comment_id");
        long id = comment ? r.num("comment_id") : r.num("item_id");
        String key = comment ? "comment_id" : "item_id";
        JsonObject target = comment ? store.find("item_comments", id) : visible(id, user);
        if (target == null) throw new ApiError(404, "Not found");
        List<JsonObject> likes = store.table("item_likes");
        boolean had = likes.removeIf(l -> J.num(l, "user_id") == user && J.num(l, key) == id);
        if (on) store.insert("item_likes", J.obj("user_id", user, key, id));
        target.addProperty("like_num", Math.max(0, J.num(target, "like_num") + (on ? 1 : 0) - (had ? 1 : 0)));
        return J.obj("like_num", J.num(target, "like_num"));
    }

    private List<JsonObject> comments(Predicate<JsonObject> which) {
        return store.table("item_comments").stream().filter(which).collect(Collectors.toList());
    }

    private long comment(Req r, long parent, long replyTo) {
        long user = r.userId();
        JsonObject ad = visible(r.num("item_id"), user);
        String content = r.need("content");
        if (parent > 0 && store.find("item_comments", parent) == null) throw new ApiError(404, "No such comment");
        JsonObject c = store.insert("item_comments", J.obj("item_id", J.num(ad, "item_id"), "user_id", user, "parent_id", parent,
                "reply_comment_id", replyTo, "content", content, "created_at", Store.date(Store.now()), "like_num", 0));
        return J.num(c, "id");
    }

    /** An item comment as the app's CommentMess. */
    private JsonObject commentMess(JsonObject c, long viewer) {
        JsonObject u = store.user(J.num(c, "user_id"));
        JsonObject replyTo = store.find("item_comments", J.num(c, "reply_comment_id"));
        long id = J.num(c, "id");
        return J.with(c, J.obj("post_id", J.num(c, "item_id"), "first_name", J.str(u, "first_name"), "last_name", J.str(u, "last_name"),
                "avatar", J.str(u, "avatar"), "photo_url", store.img, "reply_user_name", Store.fullName(store.user(J.num(replyTo, "user_id"))),
                "like", store.table("item_likes").stream().anyMatch(l -> J.num(l, "comment_id") == id && J.num(l, "user_id") == viewer)));
    }

    /** A comment with (up to max of) its replies: the app's CommentsAndReplyBean. */
    private JsonObject thread(JsonObject c, long viewer, int max) {
        List<JsonObject> replies = comments(x -> J.num(x, "parent_id") == J.num(c, "id"));
        return J.obj("comment", commentMess(c, viewer), "total", replies.size(),
                "reply", replies.stream().limit(max).map(x -> commentMess(x, viewer)).collect(Collectors.toList()));
    }

    private Object myAds(Req r) {
        JsonObject me = r.user();
        long active = r.num("is_active"), premium = r.num("is_premium"), cat = r.num("cat_id");
        List<JsonObject> mine = store.table("ads").stream().filter(a -> J.num(a, "user_id") == J.num(me, "id")).collect(Collectors.toList());
        List<JsonObject> shown = mine.stream()
                .filter(a -> cat <= 0 || J.num(a, "cat_id") == cat)
                .filter(a -> active == 0 || (active == 1) == (J.num(a, "status") == ONLINE))
                .filter(a -> premium == 0 || (premium == 1) == (J.num(a, "promote_level") > 0))
                .sorted(NEWEST).collect(Collectors.toList());
        List<JsonObject> categories = mine.stream().map(a -> J.num(a, "cat_id")).distinct().map(store::category)
                .map(c -> J.obj("id", J.num(c, "id"), "title", J.str(c, "title"))).collect(Collectors.toList());
        JsonObject vip = Profile.vipTotals(me);
        return J.obj("premium_ads", J.num(vip, "premium_ads"), "premium_remaining", J.num(vip, "premium_remaining"),
                "categories", categories, "items", store.adViews(J.page(shown, r.page(), r.size()), J.num(me, "id")),
                "total", shown.size(), "vipMess", Profile.vip(me, true), "photo_url", store.img,
                "renew_times", J.num(me, "renew_times"), "available_renew_times", J.num(me, "available_renew_times"));
    }

    private Object lead(Req r, String kind, JsonObject ad) {
        JsonObject lead = J.obj("kind", kind, "item_id", J.num(ad, "item_id"), "seller_id", ad == null ? r.num("seller_id") : J.num(ad, "user_id"),
                "user_id", r.viewerId(), "created_at", Store.now());
        for (String k : new String[]{"customer_name", "customer_phone", "mobile", "order_type", "source", "full_name", "email", "price"}) {
            if (r.has(k)) lead.addProperty(k, r.str(k));
        }
        store.insert("leads", lead);
        return null;
    }

    /**
     * Car loan: the down payment is the price times the configured rate; for each term of n months the
     * monthly payment is the rest of the price with the yearly rate's simple interest over the term, over n.
     */
    private Object loan(long price) {
        if (price <= 0) throw new ApiError(102, "The price must be a number.", "price", "numeric");
        JsonObject conf = store.conf.getAsJsonObject("loan");
        double rate = conf.get("down_pay_rate").getAsDouble(), yearRate = conf.get("year_rate").getAsDouble();
        long down = Math.round(price * rate);
        JsonArray months = new JsonArray();
        for (JsonElement m : conf.getAsJsonArray("months")) {
            int n = m.getAsInt();
            months.add(J.obj("month", n, "month_pay", Math.round((price - down) * (1 + yearRate * n / 12) / n)));
        }
        return J.obj("down_pay", down, "down_pay_rate", rate, "month_pay", months);
    }
}
