/*
 * Stands in for the app's backend server (see StubServer): chat between users about ads, read
 * marks and unread counts, message templates, notifications and campaign notices, push binding.
 */
package com.evmerex.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.evmerex.stubserver.StubServer.ApiError;

final class Messages {
    private final Store store;

    Messages(StubServer s, Store store) {
        this.store = store;
        s.route("POST", "api/msg/chat", this::send);
        s.route("GET", "api/message/0/{uuid}", this::conversation);
        s.route("GET", "api/messageRead/{sender_id}/{item_id}", r -> {
            long me = r.userId(), item = r.num("item_id");
            List<JsonObject> unread = store.table("messages").stream().filter(m -> J.num(m, "user_id") == me
                    && J.num(m, "sender_id") == r.num("sender_id") && (item <= 0 || J.num(m, "item_id") == item) && J.num(m, "is_read") == 0)
                    .collect(Collectors.toList());
            unread.forEach(m -> m.addProperty("is_read", 1));
            return J.obj("insert_id", unread.size());
        });
        s.route("GET", "api/messageNum", r -> J.obj("need_read_num", String.valueOf(store.table("messages").stream()
                .filter(m -> J.num(m, "user_id") == r.userId() && J.num(m, "is_read") == 0).count())));
        s.route("GET", "api/msg/message-list", r -> chatList(r));
        s.route("GET", "api/message-list", r -> followList(r));
        s.route("GET", "api/conf/get-message-template", r -> {
            JsonObject templates = store.conf.getAsJsonObject("message_templates");
            return J.obj("strs", templates.has(r.str("cat_id")) ? templates.get(r.str("cat_id")) : templates.get("0"));
        });
        s.route("GET", "api/notificationsNum", r -> J.obj("need_read_num", String.valueOf(notifications(r.userId(), 0).stream()
                .filter(n -> J.num(n, "is_read") == 0).count())));
        s.route("POST", "api/notificationsRead", r -> {
            notifications(r.userId(), r.num("notification_type")).forEach(n -> n.addProperty("is_read", 1));
            return null;
        });
        s.route("GET", "api/msg/notification-list", r -> {
            List<JsonObject> mine = notifications(r.userId(), r.num("notification_type"));
            return J.obj("total", mine.size(), "photo_url", store.img, "user_num", mine.stream().map(n -> J.num(n, "operate_user_id")).distinct().count(),
                    "lists", J.page(mine, r.page(), r.size()).stream().map(n -> notification(n, r.viewerId())).collect(Collectors.toList()));
        });
        s.route("GET", "api/msg/get-campaign-notification", r -> {
            List<JsonObject> all = store.table("campaigns");
            return J.obj("total", all.size(), "photo_url", store.img, "mess", J.page(all, r.page(), r.size()));
        });
        // push: the device's token bound to the account (or to nobody), clicks on pushes counted
        s.route("GET", "api/bind-client-message", r -> {
            String token = r.need("registration_token");
            store.table("push_bindings").removeIf(b -> token.equals(J.str(b, "registration_token")));
            store.insert("push_bindings", J.obj("registration_token", token, "advertising_id", r.str("advertising_id"), "user_id", r.viewerId()));
            return null;
        });
        s.route("GET", "api/fcm/msg-read", r -> {
            store.insert("push_clicks", J.obj("action", r.str("action"), "registration_token", r.str("registration_token"), "user_id", r.viewerId()));
            return null;
        });
    }

    /**
     * Adds a notification for a user about another's action, by the app's action codes: 8-12 and 38
     * about ads (list 2), 40-45 system (list 3), the oTribe and campus ones (list 1).
     */
    static void notify(Store store, long to, long from, int action, String title, JsonObject about) {
        if (to == from || to == 0) return;
        int type = action >= 40 ? 3 : action <= 12 || action == 38 ? 2 : 1;
        store.insert("notifications", J.with(J.obj("user_id", to, "operate_user_id", from, "action", action, "title", title,
                "link", "", "is_read", 0, "notification_type", type, "created_at", Store.now()), about));
    }

    private long unread(long user, long type) {
        return notifications(user, type).stream().filter(n -> J.num(n, "is_read") == 0).count();
    }

    private List<JsonObject> notifications(long user, long type) {
        return store.table("notifications").stream().filter(n -> J.num(n, "user_id") == user && (type == 0 || J.num(n, "notification_type") == type))
                .sorted(Comparator.comparingLong((JsonObject n) -> J.num(n, "created_at")).reversed()).collect(Collectors.toList());
    }

    /** The app's NotificationMessageBean: the acting user and what it was about. */
    private JsonObject notification(JsonObject n, long viewer) {
        JsonObject out = J.obj("id", J.num(n, "id"), "created_at", J.num(n, "created_at"), "action", J.num(n, "action"),
                "title", J.str(n, "title"), "link", J.str(n, "link"), "is_read", J.num(n, "is_read"), "like_type", J.num(n, "like_type"),
                "operate_user", store.userView(store.user(J.num(n, "operate_user_id"))));
        if (n.has("item_id") && store.ad(J.num(n, "item_id")) != null) out.add("item_mess", store.adView(store.ad(J.num(n, "item_id")), viewer));
        if (n.has("post_id") && store.find("tribe_posts", J.num(n, "post_id")) != null) {
            out.add("post_mess", Community.tribeDetail(store, store.find("tribe_posts", J.num(n, "post_id")), viewer));
        }
        if (n.has("comment_id") && store.find("tribe_comments", J.num(n, "comment_id")) != null) {
            out.add("comment_mess", Community.tribeComment(store, store.find("tribe_comments", J.num(n, "comment_id")), viewer));
        }
        if (n.has("reply_comment_id") && store.find("tribe_comments", J.num(n, "reply_comment_id")) != null) {
            out.add("reply_comment_mess", Community.tribeComment(store, store.find("tribe_comments", J.num(n, "reply_comment_id")), viewer));
        }
        if (n.has("campus_post_id") && store.find("campus_posts", J.num(n, "campus_post_id")) != null) {
            out.add("u_post_mess", Community.campusPost(store, store.find("campus_posts", J.num(n, "campus_post_id")), viewer));
        }
        if (n.has("campus_comment_id") && store.find("campus_comments", J.num(n, "campus_comment_id")) != null) {
            out.add("reply_u_comment_mess", Community.campusComment(store, store.find("campus_comments", J.num(n, "campus_comment_id")), viewer, false));
        }
        return out;
    }

    private Object send(Req r) {
        long me = r.userId();
        // the chat page names the other person by uuid (seller_id), the detail page's offer by id (user_id)
        JsonObject other = r.num("seller_id") > 0 ? byUuid(r.num("seller_id")) : store.user(r.num("user_id"));
        // the chat page opened from an ad first sends the ad itself (type 2), with no text
        String text = r.num("type") == 2 && !r.has("message") ? "" : r.need("message");
        if (other == null) throw new ApiError(404, "No such user");
        long to = J.num(other, "id");
        if (to == me) throw new ApiError(102, "You can't message yourself", "user_id", "regex");
        long item = r.num("item_id");
        if (item > 0 && store.ad(item) == null) throw new ApiError(404, "The ad is no longer available");
        boolean firstAboutItem = item > 0 && store.table("messages").stream().noneMatch(m -> J.num(m, "item_id") == item && between(m, me, to));
        JsonObject m = store.insert("messages", J.obj("sender_id", me, "user_id", to, "item_id", item, "message", text,
                "is_item", firstAboutItem ? 1 : 0, "is_read", 0, "type", r.num("type"), "created_timestamp", Store.now()));
        return J.obj("insert_id", J.num(m, "id"));
    }

    private JsonObject byUuid(long uuid) {
        return store.table("users").stream().filter(u -> J.num(u, "uuid") == uuid).findFirst().orElse(null);
    }

    private static boolean between(JsonObject m, long a, long b) {
        return J.num(m, "sender_id") == a && J.num(m, "user_id") == b || J.num(m, "sender_id") == b && J.num(m, "user_id") == a;
    }

    private JsonObject messageView(JsonObject m) {
        JsonObject sender = store.user(J.num(m, "sender_id"));
        return J.with(m, J.obj("avatar", J.str(sender, "avatar"), "created_at", Store.date(J.num(m, "created_timestamp"))));
    }

    /** The app's AdsChatBean: one page of the talk with a user, newest first, older than limit_message_id. */
    private Object conversation(Req r) {
        long me = r.userId(), other = J.num(byUuid(r.num("uuid")), "id");
        long limit = r.num("limit_message_id"), after = r.num("max_message_id");
        List<JsonObject> talk = store.table("messages").stream().filter(m -> between(m, me, other))
                .filter(m -> (limit <= 0 || J.num(m, "id") < limit) && (after <= 0 || J.num(m, "id") > after))
                .sorted(Comparator.comparingLong((JsonObject m) -> J.num(m, "id")).reversed()).collect(Collectors.toList());
        List<JsonObject> page = J.page(talk, 1, r.size());
        List<JsonObject> items = page.stream().map(m -> J.num(m, "item_id")).filter(id -> id > 0).distinct().map(store::ad)
                .filter(a -> a != null).map(a -> store.adView(a, me)).collect(Collectors.toList());
        return J.obj("messages", page.stream().map(this::messageView).collect(Collectors.toList()), "items", items,
                "photoUrl", store.img, "cat_id", items.isEmpty() ? 0 : J.num(items.get(0), "cat_id"), "seller_id", other);
    }

    /** The app's ChatMsgListBean: one row per person talked with, with the last message and the unread count. */
    private Object chatList(Req r) {
        long me = r.userId();
        Map<Long, List<JsonObject>> byPerson = new LinkedHashMap<>();
        store.table("messages").stream().filter(m -> J.num(m, "sender_id") == me || J.num(m, "user_id") == me)
                .sorted(Comparator.comparingLong((JsonObject m) -> J.num(m, "id")).reversed())
                .forEach(m -> byPerson.computeIfAbsent(J.num(m, "sender_id") == me ? J.num(m, "user_id") : J.num(m, "sender_id"), k -> new ArrayList<>()).add(m));
        List<JsonObject> rows = byPerson.entrySet().stream().map(e -> {
            JsonObject last = e.getValue().get(0);
            return J.obj("type", 0, "unread_num", e.getValue().stream().filter(m -> J.num(m, "user_id") == me && J.num(m, "is_read") == 0).count(),
                    "recent_message", messageView(last), "relation_user", J.with(store.userView(store.user(e.getKey())), J.obj("photo_url", store.img)));
        }).collect(Collectors.toList());
        return J.obj("total", rows.size(), "ads_num", unread(me, 2), "forum_num", unread(me, 1), "photo_url", store.img,
                "messages", J.page(rows, r.page(), r.size()), "official_mess", J.arr());
    }

    /** The campus follow list: lists maps each ad id to the people talked with about it, each with their name (title) and the talk. */
    private Object followList(Req r) {
        long me = r.userId();
        JsonObject lists = new JsonObject();
        store.table("messages").stream().filter(m -> J.num(m, "sender_id") == me || J.num(m, "user_id") == me)
                .sorted(Comparator.comparingLong((JsonObject m) -> J.num(m, "id")).reversed()).forEach(m -> {
                    String item = String.valueOf(J.num(m, "item_id")), other = String.valueOf(J.num(m, "sender_id") == me ? J.num(m, "user_id") : J.num(m, "sender_id"));
                    if (!lists.has(item)) lists.add(item, new JsonObject());
                    if (!lists.getAsJsonObject(item).has(other)) {
                        JsonObject person = store.user(Long.parseLong(other));
                        lists.getAsJsonObject(item).add(other, J.obj("title", J.str(person, "first_name"), "relation_user_avatar", J.str(person, "avatar"),
                                "message_send_time", Store.date(J.num(m, "created_timestamp")), "message", J.arr()));
                    }
                    lists.getAsJsonObject(item).getAsJsonObject(other).getAsJsonArray("message").add(messageView(m));
                });
        return J.obj("lists", lists, "photoUrl", store.img);
    }
}
