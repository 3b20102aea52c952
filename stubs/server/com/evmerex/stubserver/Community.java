/*
 * Stands in for the app's backend server (see StubServer): the community feed ("tribe": posts,
 * topics, comments, likes, follows) and the campus mode (university, students, forum topics,
 * posts, comments, reactions, news, recommended feed).
 */
package com.evmerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.evmerex.stubserver.StubServer.ApiError;

final class Community {
    /** Upload type of the pictures kept for the next tribe or campus post. */
    static final int POST_PICTURES = 3;
    private final Store store;

    Community(StubServer s, Store store) {
        this.store = store;
        // ---- tribe ----
        s.route("GET", "api/community/list", this::tribeList);
        s.route("GET", "api/community/user-post-list", r -> tribePage(r, posts(p -> J.num(p, "user_id") == r.num("user_id")), r.str("order_by"), null));
        s.route("GET", "api/community/topic-list", r -> J.obj("topics", topics(t -> true)));
        s.route("GET", "api/community/rec-topic-list", r -> J.obj("topics", topics(t -> J.num(t, "recommend") == 1)));
        s.route("GET", "api/community/detail", r -> {
            JsonObject post = store.find("tribe_posts", r.num("post_id"));
            // a deleted post: code 404 with an empty data, which the post page reads as deleted
            if (post == null) return new StubServer.Raw(J.obj("code", 404, "message", "The post is no longer available",
                    "data", new JsonObject(), "errors", J.arr()));
            post.addProperty("visit_num", J.num(post, "visit_num") + 1);
            List<JsonObject> top = tribeComments(c -> J.num(c, "post_id") == J.num(post, "id") && J.num(c, "parent_id") == 0);
            return J.obj("detail", tribeDetail(store, post, r.viewerId()), "photo_url", store.img, "pc_photoUrl", store.img,
                    "total", top.size(), "comments", J.page(top, r.page(), r.size()).stream().map(c -> tribeComment(store, c, r.viewerId()))
                            .collect(Collectors.toList()));
        });
        s.route("POST", "api/community/comment", r -> {
            long me = r.userId();
            JsonObject post = tribePost(r.num("post_id"));
            if (r.num("parent_id") > 0 && store.find("tribe_comments", r.num("parent_id")) == null) throw new ApiError(404, "No such comment");
            JsonObject c = store.insert("tribe_comments", J.obj("post_id", J.num(post, "id"), "user_id", me, "parent_id", r.num("parent_id"),
                    "content", r.need("content"), "like_num", 0, "created_at", Store.date(Store.now())));
            post.addProperty("comment_num", J.num(post, "comment_num") + 1);
            JsonObject parent = store.find("tribe_comments", r.num("parent_id"));
            Messages.notify(store, J.num(parent == null ? post : parent, "user_id"), me, parent == null ? 26 : 27, Store.fullName(r.user())
                    + (parent == null ? " commented on your post" : " replied to your comment"),
                    J.obj("post_id", J.num(post, "id"), "comment_id", r.num("parent_id"), "reply_comment_id", J.num(c, "id")));
            return J.obj("comment_id", J.num(c, "id"));
        });
        s.route("GET", "api/community/comment/list", r -> {
            JsonObject parent = store.find("tribe_comments", r.num("comment_id"));
            if (parent == null) throw new ApiError(1037, "The comment has been deleted"); // the code the thread page tells
            List<JsonObject> replies = tribeComments(c -> J.num(c, "parent_id") == J.num(parent, "id"));
            return J.obj("info", tribeComment(store, parent, r.viewerId()), "photo_url", store.img, "pc_photoUrl", store.img,
                    "total", replies.size(), "childs", J.page(replies, r.page(), r.size()).stream()
                            .map(c -> tribeComment(store, c, r.viewerId())).collect(Collectors.toList()));
        });
        s.route("GET", "api/community/love", r -> {
            long me = r.userId();
            boolean post = !"comment".equals(r.str("love_type"));
            JsonObject target = post ? tribePost(r.num("id")) : store.find("tribe_comments", r.num("id"));
            if (target == null) throw new ApiError(404, "Not found");
            boolean liked = toggle(me, post ? "post_id" : "comment_id", target);
            if (liked) Messages.notify(store, J.num(target, "user_id"), me, post ? 35 : J.num(target, "parent_id") > 0 ? 37 : 36,
                    Store.fullName(r.user()) + " liked your " + (post ? "post" : "comment"), J.obj(post ? "post_id" : "comment_id", J.num(target, "id")));
            return J.obj("like", liked, "like_num", J.num(target, "like_num"));
        });
        s.route("GET", "api/community/follow", r -> {
            long me = r.userId(), other = r.num("followed_user_id");
            if (store.user(other) == null || other == me) throw new ApiError(404, "No such user");
            if (follow(me, other) == null) {
                store.insert("follows", J.obj("user_id", me, "followed_user_id", other));
            }
            return null;
        });
        // the app sends the followed user's id here, the name says the follow's id: both are taken
        s.route("GET", "api/community/unfollow", r -> {
            long me = r.userId(), id = r.num("follow_id");
            JsonObject f = follow(me, id);
            if (f == null) f = store.table("follows").stream().filter(x -> J.num(x, "id") == id && J.num(x, "user_id") == me).findFirst().orElse(null);
            if (f == null) throw new ApiError(404, "Not following");
            store.table("follows").remove(f);
            return null;
        });
        s.route("GET", "api/community/follow-status", r -> J.obj("is_follow", follow(r.userId(), r.num("seller_id")) != null));
        s.route("GET", "api/community/follows-num", r -> {
            long u = r.num("user_id") > 0 ? r.num("user_id") : r.userId();
            return J.obj("following_num", store.table("follows").stream().filter(f -> J.num(f, "user_id") == u).count(),
                    "followers_num", store.table("follows").stream().filter(f -> J.num(f, "followed_user_id") == u).count(),
                    "posts_num", posts(p -> J.num(p, "user_id") == u).count(),
                    "comments_num", tribeComments(c -> J.num(c, "user_id") == u).size());
        });
        s.route("GET", "api/community/follows-list", r -> {
            long me = r.userId();
            boolean following = r.num("type") != 2;
            List<JsonObject> users = store.table("follows").stream()
                    .filter(f -> J.num(f, following ? "user_id" : "followed_user_id") == me)
                    .map(f -> store.user(J.num(f, following ? "followed_user_id" : "user_id"))).filter(u -> u != null)
                    .map(u -> J.with(store.userView(u), J.obj("user_id", J.num(u, "id"), "states_name", J.str(store.userView(u), "state_name"),
                            "follow", follow(me, J.num(u, "id")) != null))).collect(Collectors.toList());
            return J.obj("users", J.page(users, r.page(), r.size()), "photo_url", store.img, "pc_photoUrl", store.img, "total", users.size());
        });
        s.route("GET", "api/community/user-comment", r -> {
            long me = r.userId();
            List<JsonObject> mine = tribeComments(c -> J.num(c, "user_id") == me);
            return J.obj("comments", J.page(mine, r.page(), r.size()).stream().map(c -> J.obj("comment", tribeComment(store, c, me),
                    "post", tribeDetail(store, store.find("tribe_posts", J.num(c, "post_id")), me))).collect(Collectors.toList()),
                    "photo_url", store.img, "pc_photoUrl", store.img, "total", mine.size());
        });
        s.route("GET", "api/community/pre-pub-imgs", r -> J.obj("photos", pictures(r.userId(), r.num("type")), "photo_url", store.img));
        // the post's topic comes as category_id; its pictures are the ones uploaded for it
        s.route("POST", "api/community/publish", r -> {
            long me = r.userId();
            JsonObject topic = store.find("tribe_topics", r.num("category_id"));
            if (topic == null) throw new ApiError(102, "The topic is required.", "category_id", "required");
            JsonObject p = store.insert("tribe_posts", J.obj("user_id", me, "category_id", J.num(topic, "id"), "topic_id", J.num(topic, "id"),
                    "content", r.need("content"), "photos", usePictures(me, POST_PICTURES), "like_num", 0, "comment_num", 0,
                    "visit_num", 0, "created_at", Store.date(Store.now()), "created_ts", Store.now()));
            return J.obj("post_id", J.num(p, "id"), "insert_id", J.num(p, "id"));
        });
        s.route("POST", "api/community/del", r -> {
            JsonObject p = tribePost(r.num("post_id"));
            if (J.num(p, "user_id") != r.userId()) throw new ApiError(404, "No such post of yours");
            store.table("tribe_posts").remove(p);
            return null;
        });

        // ---- campus ----
        s.route("GET", "api/campus/get-user-university", r -> {
            JsonObject u = Profile.college(store, J.num(r.user(), "university"));
            return J.obj("data", u == null ? null : J.obj("id", J.num(u, "id"), "name", J.str(u, "name"), "img_url", J.str(u, "img_url")),
                    "photo_url", store.img);
        });
        s.route("GET", "api/campus/user-total", r -> {
            long uni = J.num(r.viewer(), "university");
            return J.obj("total_num", store.table("users").stream().filter(u -> J.num(u, "university") > 0
                    && (uni == 0 || J.num(u, "university") == uni)).count());
        });
        // the recommended topics in their order (the campus home's three forum rows)
        s.route("GET", "api/campus/topic-list-recommend", r -> J.obj("follow_topics", campusTopics(t -> J.num(t, "recommend") > 0).stream()
                .sorted(Comparator.comparingLong(t -> J.num(t, "recommend"))).collect(Collectors.toList())));
        s.route("GET", "api/campus/topic-list", r -> J.obj("follow_topics", campusTopics(t -> true)));
        s.route("GET", "api/campus/list", this::campusList);
        s.route("GET", "api/campus/detail", r -> {
            JsonObject post = campusPostRow(r.num("post_id"));
            post.addProperty("visit_num", J.num(post, "visit_num") + 1);
            List<JsonObject> top = campusComments(c -> J.num(c, "post_id") == J.num(post, "id") && J.num(c, "parent_id") == 0);
            return J.obj("detail", campusPost(store, post, r.viewerId()), "photo_url", store.img, "pc_photoUrl", store.img,
                    "total", top.size(), "visit_num", J.num(post, "visit_num"), "comments", J.page(top, r.page(), r.size()).stream()
                            .map(c -> campusComment(store, c, r.viewerId(), true)).collect(Collectors.toList()));
        });
        s.route("POST", "api/campus/comment", r -> {
            long me = r.userId();
            JsonObject post = campusPostRow(r.num("post_id"));
            JsonObject c = store.insert("campus_comments", J.obj("post_id", J.num(post, "id"), "user_id", me, "parent_id", r.num("parent_id"),
                    "reply_comment_id", r.num("reply_comment_id"), "content", r.need("content"), "like_num", 0,
                    "created_at", Store.date(Store.now()), "created_ts", Store.now()));
            post.addProperty("comment_num", J.num(post, "comment_num") + 1);
            Messages.notify(store, J.num(post, "user_id"), me, 30, Store.fullName(r.user()) + " commented on your post",
                    J.obj("campus_post_id", J.num(post, "id"), "campus_comment_id", J.num(c, "id")));
            return J.obj("comment_id", J.num(c, "id"));
        });
        s.route("GET", "api/campus/comment/list", r -> {
            JsonObject parent = store.find("campus_comments", r.num("comment_id"));
            if (parent == null) throw new ApiError(404, "No such comment");
            List<JsonObject> replies = campusComments(c -> J.num(c, "parent_id") == J.num(parent, "id"));
            return J.obj("info", campusComment(store, parent, r.viewerId(), false), "total", replies.size(), "photo_url", store.img,
                    "childs", J.page(replies, r.page(), r.size()).stream().map(c -> campusComment(store, c, r.viewerId(), false))
                            .collect(Collectors.toList()));
        });
        s.route("GET", "api/campus/love", r -> campusLike(r, true));
        s.route("GET", "api/campus/unlove", r -> campusLike(r, false));
        s.route("POST", "api/campus/del", r -> {
            JsonObject p = campusPostRow(r.num("post_id"));
            if (J.num(p, "user_id") != r.userId()) throw new ApiError(404, "No such post of yours");
            store.table("campus_posts").remove(p);
            store.table("campus_comments").removeIf(c -> J.num(c, "post_id") == J.num(p, "id"));
            return null;
        });
        s.route("GET", "api/campus/pre-pub-imgs", r -> J.obj("photos", pictures(r.userId(), r.num("type")), "photo_url", store.img, "pc_photoUrl", store.img));
        s.route("POST", "api/campus/publish", r -> {
            JsonObject me = r.user();
            JsonObject topics = new JsonObject();
            // the app joins the chosen topics' ids with "_"
            for (String id : String.valueOf(r.str("topic_ids")).split("[,_]")) {
                JsonObject t = id.matches("\\d+") ? store.find("campus_topics", Long.parseLong(id)) : null;
                if (t != null) topics.addProperty(id, J.str(t, "title"));
            }
            JsonObject p = store.insert("campus_posts", J.obj("user_id", J.num(me, "id"), "university", J.num(me, "university"),
                    "college", J.num(me, "college"), "title", r.has("title") ? r.str("title") : "", "content", r.need("content"),
                    "photos", r.num("select_imgs") == 1 ? usePictures(J.num(me, "id"), POST_PICTURES) : J.arr(), "topic_ids", topics,
                    "like_num", 0, "comment_num", 0, "share_num", 0, "is_top", 0, "created_at", Store.date(Store.now()), "created_ts", Store.now()));
            return J.obj("item_id", J.num(p, "id"));
        });
        s.route("GET", "api/campus/get-campus-news", r -> {
            long uni = J.num(r.viewer(), "university");
            List<JsonObject> news = store.table("campus_news").stream().filter(n -> uni == 0 || J.num(n, "university") == uni)
                    .map(n -> J.with(n, J.obj("createTime", J.str(n, "post_date")))).collect(Collectors.toList());
            return J.obj("news", J.page(news, r.page(), r.size()), "total", news.size(), "photo_url", store.img);
        });
        s.route("GET", "api/campus/get-recommend-feed", this::campusFeed);
    }

    // ---- tribe ----

    private Stream<JsonObject> posts(Predicate<JsonObject> which) {
        return store.table("tribe_posts").stream().filter(which);
    }

    private JsonObject tribePost(long id) {
        JsonObject p = store.find("tribe_posts", id);
        if (p == null) throw new ApiError(404, "The post is no longer available");
        return p;
    }

    private List<JsonObject> tribeComments(Predicate<JsonObject> which) {
        return store.table("tribe_comments").stream().filter(which).collect(Collectors.toList());
    }

    private List<JsonObject> topics(Predicate<JsonObject> which) {
        return store.table("tribe_topics").stream().filter(which).map(t -> J.with(t, J.obj("visit_num",
                posts(p -> J.num(p, "topic_id") == J.num(t, "id")).mapToLong(p -> J.num(p, "visit_num")).sum()))).collect(Collectors.toList());
    }

    private JsonObject follow(long user, long followed) {
        return store.table("follows").stream().filter(f -> J.num(f, "user_id") == user && J.num(f, "followed_user_id") == followed)
                .findFirst().orElse(null);
    }

    /** Adds the user's like of the target unless there is one (then removes it); keeps its like_num. Answers whether it is liked now. */
    private boolean toggle(long user, String key, JsonObject target) {
        long id = J.num(target, "id");
        boolean had = store.table("tribe_likes").removeIf(l -> J.num(l, "user_id") == user && J.num(l, key) == id);
        if (!had) store.insert("tribe_likes", J.obj("user_id", user, key, id));
        target.addProperty("like_num", Math.max(0, J.num(target, "like_num") + (had ? -1 : 1)));
        return !had;
    }

    /** Score of a post for "score" ordering: likes, comments, visits. */
    private static long score(JsonObject p) {
        return 3 * J.num(p, "comment_num") + 2 * J.num(p, "like_num") + J.num(p, "visit_num");
    }

    private Object tribeList(Req r) {
        long me = r.viewerId();
        Stream<JsonObject> posts;
        JsonObject topic = null;
        if (r.num("topic_id") > 0) {
            topic = store.find("tribe_topics", r.num("topic_id"));
            posts = posts(p -> J.num(p, "topic_id") == r.num("topic_id"));
        } else if (r.num("post_id") > 0) {
            // recommendations under a post: the other posts
            JsonObject post = tribePost(r.num("post_id"));
            posts = posts(p -> p != post);
        } else {
            long category = r.num("category_id");
            // 4 is the followed users' posts, 5 the others' to follow after them; a topic's id is that topic; 0, 7 and others are all posts
            if (category == 4 || category == 5) {
                posts = posts(p -> (follow(me, J.num(p, "user_id")) != null) == (category == 4) && (category == 4 || J.num(p, "user_id") != me));
            } else if (store.find("tribe_topics", category) != null) {
                posts = posts(p -> J.num(p, "topic_id") == category);
            } else {
                posts = posts(p -> true);
            }
        }
        return tribePage(r, posts, r.str("order_by"), topic);
    }

    private Object tribePage(Req r, Stream<JsonObject> posts, String order, JsonObject topic) {
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject p) -> J.num(p, "created_ts")).reversed();
        List<JsonObject> all = posts.sorted("new".equals(order) ? newest
                : Comparator.comparingLong(Community::score).reversed().thenComparing(newest)).collect(Collectors.toList());
        String trace = "t" + store.newId();
        JsonObject out = J.obj("posts", J.page(all, r.page(), r.size()).stream().map(p -> J.with(tribeDetail(store, p, r.viewerId()),
                J.obj("trace_id", trace))).collect(Collectors.toList()), "total", all.size(), "photo_url", store.img, "pc_photoUrl", store.img,
                "all_discussion", all.size(), "all_visit", all.stream().mapToLong(p -> J.num(p, "visit_num")).sum(), "trace_id", trace);
        out.add("topic_detail", topic == null ? new JsonObject() : J.with(topic, J.obj("visit_num", J.num(out, "all_visit"))));
        return out;
    }

    /** A tribe post as the app's TribeDetail. */
    static JsonObject tribeDetail(Store store, JsonObject p, long viewer) {
        JsonObject u = store.user(J.num(p, "user_id"));
        JsonObject topic = store.find("tribe_topics", J.num(p, "topic_id"));
        long id = J.num(p, "id");
        return J.with(p, J.obj("first_name", Store.fullName(u), "avatar", J.str(u, "avatar"), "topic_title", J.str(topic, "title"),
                "topic_name", J.str(topic, "name"), "all_discussion", store.table("tribe_posts").stream()
                .filter(x -> J.num(x, "topic_id") == J.num(p, "topic_id")).count(), "photo_url", store.img, "pc_photoUrl", store.img, "rinfo", "post_" + id,
                "like", store.table("tribe_likes").stream().anyMatch(l -> J.num(l, "post_id") == id && J.num(l, "user_id") == viewer),
                "follow", store.table("follows").stream().anyMatch(f -> J.num(f, "user_id") == viewer && J.num(f, "followed_user_id") == J.num(p, "user_id"))));
    }

    /** A tribe comment as the app's DetailCommentMsg / CommentMess, with its first replies. */
    static JsonObject tribeComment(Store store, JsonObject c, long viewer) {
        JsonObject u = store.user(J.num(c, "user_id"));
        JsonObject post = store.find("tribe_posts", J.num(c, "post_id"));
        long id = J.num(c, "id");
        List<JsonObject> replies = store.table("tribe_comments").stream().filter(x -> J.num(x, "parent_id") == id).collect(Collectors.toList());
        return J.with(c, J.obj("first_name", J.str(u, "first_name"), "last_name", J.str(u, "last_name"), "avatar", J.str(u, "avatar"),
                "photo_url", store.img, "author_user_id", J.num(post, "user_id"), "reply_num", replies.size(),
                "like", store.table("tribe_likes").stream().anyMatch(l -> J.num(l, "comment_id") == id && J.num(l, "user_id") == viewer),
                "comments", replies.stream().limit(2).map(x -> J.with(x, J.obj("first_name", J.str(store.user(J.num(x, "user_id")), "first_name"),
                        "avatar", J.str(store.user(J.num(x, "user_id")), "avatar")))).collect(Collectors.toList())));
    }

    // ---- pictures kept for the next post ----

    private JsonObject pictures(long user, long type) {
        JsonObject photos = new JsonObject();
        store.table("attachments").stream().filter(x -> J.num(x, "user_id") == user && J.num(x, "type") == type)
                .forEach(x -> photos.addProperty(String.valueOf(J.num(x, "id")), J.str(x, "filename")));
        return photos;
    }

    /** The user's pictures of one upload type, taken out of the drafts for a post. */
    private JsonArray usePictures(long user, int type) {
        JsonArray names = J.arr(pictures(user, type).entrySet().stream().map(e -> e.getValue().getAsString()).toArray());
        store.table("attachments").removeIf(x -> J.num(x, "user_id") == user && J.num(x, "type") == type);
        return names;
    }

    // ---- campus ----

    private JsonObject campusPostRow(long id) {
        JsonObject p = store.find("campus_posts", id);
        if (p == null) throw new ApiError(404, "The post is no longer available");
        return p;
    }

    private List<JsonObject> campusComments(Predicate<JsonObject> which) {
        return store.table("campus_comments").stream().filter(which).collect(Collectors.toList());
    }

    private List<JsonObject> campusTopics(Predicate<JsonObject> which) {
        return store.table("campus_topics").stream().filter(which).map(t -> J.with(t, J.obj("news_num", store.table("campus_posts").stream()
                .filter(p -> p.getAsJsonObject("topic_ids").has(J.str(t, "id"))).count()))).collect(Collectors.toList());
    }

    /** The reactions (logo types) on a post or comment, and the viewer's. */
    private static JsonObject reactions(Store store, String key, long id, long viewer) {
        List<JsonObject> likes = store.table("campus_likes").stream().filter(l -> J.num(l, key) == id).collect(Collectors.toList());
        return J.obj("logo_types", likes.stream().map(l -> J.num(l, "logo_type")).distinct().collect(Collectors.toList()),
                "like", likes.stream().filter(l -> J.num(l, "user_id") == viewer).mapToLong(l -> Math.max(1, J.num(l, "logo_type"))).findFirst().orElse(0));
    }

    private static JsonObject student(Store store, long userId) {
        JsonObject u = store.user(userId);
        return J.obj("first_name", Store.fullName(u), "avatar", J.str(u, "avatar"), "university_name", J.str(u, "university_name"),
                "college_name", J.str(u, "college_name"), "major_name", J.str(Profile.college(store, J.num(u, "major")), "name"),
                "graduation_time", J.str(u, "graduation_time"));
    }

    /** A campus post as the app's UCommunityDetail. */
    static JsonObject campusPost(Store store, JsonObject p, long viewer) {
        long id = J.num(p, "id");
        JsonObject out = J.with(J.with(p, student(store, J.num(p, "user_id"))), reactions(store, "post_id", id, viewer));
        out.addProperty("created_at_timestamp", J.num(p, "created_ts"));
        out.addProperty("follow_user", store.table("follows").stream().anyMatch(f -> J.num(f, "user_id") == viewer && J.num(f, "followed_user_id") == J.num(p, "user_id")));
        out.add("comments", J.arr(store.table("campus_comments").stream().filter(c -> J.num(c, "post_id") == id && J.num(c, "parent_id") == 0)
                .limit(2).map(c -> campusComment(store, c, viewer, false)).toArray()));
        return out;
    }

    /** A campus comment as the app's UDetailCommentMsg, with its replies when asked. */
    static JsonObject campusComment(Store store, JsonObject c, long viewer, boolean withReplies) {
        long id = J.num(c, "id");
        JsonObject replyTo = store.find("campus_comments", J.num(c, "reply_comment_id"));
        List<JsonObject> replies = store.table("campus_comments").stream().filter(x -> J.num(x, "parent_id") == id).collect(Collectors.toList());
        JsonObject out = J.with(J.with(c, student(store, J.num(c, "user_id"))), reactions(store, "comment_id", id, viewer));
        out.addProperty("created_at_timestamp", J.num(c, "created_ts"));
        out.addProperty("comment_num", replies.size());
        out.addProperty("reply_user_id", J.num(replyTo, "user_id"));
        out.addProperty("reply_user_name", Store.fullName(store.user(J.num(replyTo, "user_id"))));
        out.addProperty("is_third_reply", replyTo != null);
        out.add("comments", J.arr(withReplies ? replies.stream().map(x -> campusComment(store, x, viewer, false)).toArray() : new Object[0]));
        return out;
    }

    /** Reacts to a post, or to a comment when comment_id is sent, with a logo type; unlove takes it back. */
    private Object campusLike(Req r, boolean on) {
        long me = r.userId();
        boolean comment = r.num("comment_id") > 0;
        String key = comment ? "comment_id" : "post_id";
        JsonObject target = comment ? store.find("campus_comments", r.num("comment_id")) : campusPostRow(r.num("post_id"));
        if (target == null) throw new ApiError(404, "No such comment");
        boolean had = store.table("campus_likes").removeIf(l -> J.num(l, "user_id") == me && J.num(l, key) == J.num(target, "id"));
        if (on) store.insert("campus_likes", J.obj("user_id", me, key, J.num(target, "id"), "logo_type", Math.max(1, r.num("logo_type"))));
        if (on && !had && !comment) Messages.notify(store, J.num(target, "user_id"), me, 29, Store.fullName(r.user()) + " liked your post",
                J.obj("campus_post_id", J.num(target, "id")));
        target.addProperty("like_num", Math.max(0, J.num(target, "like_num") + (on ? 1 : 0) - (had ? 1 : 0)));
        return J.obj("like_num", J.num(target, "like_num"));
    }

    /** The forum lists: 0 hot, 1 new, 3 a college's (0: the viewer's), 4 a topic's. */
    private Object campusList(Req r) {
        long type = r.num("type");
        JsonObject me = r.viewer();
        long college = r.num("college_id") > 0 ? r.num("college_id") : J.num(me, "college");
        Predicate<JsonObject> which = type == 3 ? p -> J.num(p, "college") == college
                : type == 4 ? p -> p.getAsJsonObject("topic_ids").has(r.str("topic_id")) : p -> true;
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject p) -> J.num(p, "created_ts")).reversed();
        List<JsonObject> all = store.table("campus_posts").stream().filter(which)
                .sorted(type == 0 ? Comparator.comparingLong((JsonObject p) -> J.num(p, "is_top")).reversed()
                        .thenComparing(Comparator.comparingLong(Community::score).reversed()) : newest).collect(Collectors.toList());
        return J.obj("posts", J.page(all, r.page(), r.size()).stream().map(p -> campusPost(store, p, r.viewerId())).collect(Collectors.toList()),
                "total", all.size(), "photo_url", store.img, "pc_photoUrl", store.img,
                "visit_num", all.stream().mapToLong(p -> J.num(p, "visit_num")).sum());
    }

    /** The campus home feed: ads of students of the viewer's university, then its forum posts. */
    private Object campusFeed(Req r) {
        long uni = J.num(r.viewer(), "university");
        Predicate<JsonObject> fromCampus = u -> u != null && J.num(u, "university") > 0 && (uni == 0 || J.num(u, "university") == uni);
        List<JsonObject> ads = store.table("ads").stream().filter(a -> J.num(a, "status") == Ads.ONLINE && fromCampus.test(store.user(J.num(a, "user_id"))))
                .sorted(Ads.NEWEST).collect(Collectors.toList());
        List<JsonObject> posts = store.table("campus_posts").stream().filter(p -> uni == 0 || J.num(p, "university") == uni)
                .sorted(Comparator.comparingLong((JsonObject p) -> J.num(p, "created_ts")).reversed()).collect(Collectors.toList());
        return J.obj("photo_url", store.img,
                "items", J.page(ads, r.page(), r.size()).stream().map(a -> {
                    JsonObject seller = store.user(J.num(a, "user_id"));
                    return J.obj("item", store.adView(a, r.viewerId()), "seller", J.with(student(store, J.num(seller, "id")),
                            J.obj("id", J.num(seller, "id"), "fullName", Store.fullName(seller))));
                }).collect(Collectors.toList()),
                "posts", J.page(posts, r.page(), r.size()).stream().map(p -> {
                    JsonObject detail = campusPost(store, p, r.viewerId());
                    return J.obj("detail", detail, "comments", detail.get("comments"));
                }).collect(Collectors.toList()));
    }
}
