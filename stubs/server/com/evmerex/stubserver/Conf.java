/*
 * Stands in for the app's backend server (see StubServer): configuration. Categories with their
 * sub-categories, fields and field values, search filters, regions, banners and resources by
 * position, hot keywords, description templates, category matching, ads config, app version.
 */
package com.evmerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.evmerex.stubserver.StubServer.ApiError;

final class Conf {
    private final Store store;

    Conf(StubServer s, Store store) {
        this.store = store;
        s.route("GET", "api/conf/cate-parents", r -> firstCategories());
        s.route("GET", "api/conf/campus-category-more", r -> firstCategories());
        s.route("GET", "api/conf/category/{cate_id}", r -> category(r.num("cate_id")));
        s.route("GET", "api/conf/category-count/{cate_id}", r -> category(r.num("cate_id")));
        // the post button's menu: groups of categories, each with the post flow it opens (link)
        s.route("GET", "api/conf/get-publish-category", r -> J.obj("data", J.list(store.conf.get("publish_groups")).stream()
                .map(g -> J.with(J.without(g, "contains"), J.obj("contains_cate", J.strings(g.get("contains")).stream()
                        .map(id -> typeBean(store.category(Long.parseLong(id)))).collect(Collectors.toList()))))
                .collect(Collectors.toList())));
        // the sub-categories a user picked for a category, in the chosen order
        s.route("POST", "api/conf/custom-subcat", r -> {
            long user = r.viewerId(), cat = r.num("cat_id");
            if (store.category(cat) == null) throw new ApiError(102, "The cat id field is required.", "cat_id", "required");
            store.table("custom_subcats").removeIf(x -> J.num(x, "user_id") == user && J.num(x, "cat_id") == cat);
            store.insert("custom_subcats", J.obj("user_id", user, "cat_id", cat, "subcat_ids", r.json("subcat_ids")));
            return null;
        });
        // the list pages' tabs: the sub-categories the user picked, else all of the category's
        s.route("GET", "api/conf/custom-made-subcat", r -> {
            JsonObject picked = store.table("custom_subcats").stream()
                    .filter(x -> J.num(x, "user_id") == r.viewerId() && J.num(x, "cat_id") == r.num("cat_id")).findFirst().orElse(null);
            List<String> ids = picked == null ? null : J.strings(picked.get("subcat_ids"));
            JsonObject c = (JsonObject) category(r.num("cat_id"));
            return J.obj("data", J.list(c.get("sub")).stream().filter(x -> ids == null || ids.contains(J.str(x, "id")))
                    .collect(Collectors.toList()));
        });
        s.route("GET", "api/conf/get-car-brand", r -> store.conf.get("car_brands"));
        s.route("GET", "api/conf/field/{cat_id}", r -> store.fieldsOf(r.num("cat_id")).stream()
                .sorted(Comparator.comparingLong(f -> J.num(f, "order_id"))).map(this::field).collect(Collectors.toList()));
        s.route("GET", "api/conf/field-value/{field_id}/{parent_id}", r -> values(r, v -> true));
        // only the values that some online ad has
        s.route("GET", "api/conf/field-available-value/{field_id}/{parent_id}", r -> {
            JsonObject f = store.find("fields", r.num("field_id"));
            return values(r, v -> store.table("ads").stream().anyMatch(a -> J.num(a, "status") == Ads.ONLINE && a.has("fields")
                    && String.valueOf(J.num(v, "id")).equals(J.str(a.getAsJsonObject("fields"), J.str(f, "name")))));
        });
        s.route("GET", "api/conf/hot-field-value/{field_id}/{parent_id}", r -> values(r, v -> J.num(v, "hot") == 1));
        s.route("GET", "api/conf/search-fields", r -> filters(r.num("cat_id")));
        s.route("GET", "api/conf/get-filter", r -> filters(r.num("cat_id")));
        s.route("GET", "api/conf/hot-keywords", this::hotKeywords);
        s.route("GET", "api/conf/item-tags", r -> J.obj("item_tags", J.list(store.conf.get("item_tags")).stream()
                .filter(t -> !r.has("subcat_id") || J.str(t, "subcat_id").equals(r.str("subcat_id"))).collect(Collectors.toList())));
        s.route("POST", "api/conf/get-match-category", this::match);
        s.route("GET", "api/conf/get-description-template", r -> {
            JsonObject templates = store.conf.getAsJsonObject("description_templates");
            return J.obj("data", templates.has(r.str("cat_id") + "") ? templates.get(r.str("cat_id")) : templates.get("0"));
        });
        s.route("GET", "api/conf/regions-all", r -> store.table("regions"));
        s.route("GET", "api/conf/get-resource", r -> {
            JsonObject resource = new JsonObject(), cResource = new JsonObject();
            for (String p : r.all("position")) resource.add(p, J.obj("resource", banners(p, r.num("type"))));
            JsonObject c = store.conf.getAsJsonObject("c_resources");
            for (String p : r.all("c_position")) if (c.has(p)) cResource.add(p, J.obj("resource", c.get(p)));
            return J.obj("url", store.img, "resource", resource, "c_resource", cResource);
        });
        // The profile banner asks for the "profile_top" position and reads it keyed by position;
        // the other callers read the position's list.
        s.route("GET", "api/getCampusResource", r -> "profile_top".equals(r.str("position"))
                ? J.obj("url", store.img, "resource", J.obj("profile_top", banners("profile_top", r.num("type")), "profile_top1", J.arr()))
                : J.obj("url", store.img, "resource", banners(r.has("position") ? r.str("position") : "campus_top", r.num("type"))));
        s.route("GET", "api/conf/google-ads", r -> store.conf.get("google_ads"));
        s.route("GET", "api/conf/publish-manage", r -> J.obj("publish_conf", store.conf.get("publish_conf")));
        // the job list's full-time and part-time entries: a search filter name and its values each
        s.route("GET", "api/conf/get-static-value", r -> J.obj("resource", store.conf.get("static_values")));
        s.route("GET", "api/get-search-term", this::searchTerms);
        // the update dialog shows to clients older than the latest version
        s.route("GET", "api/app/version", r -> {
            JsonObject v = store.conf.getAsJsonObject("version");
            String client = r.header("Client-Version");
            boolean old = client == null || !client.matches("\\d+") || Long.parseLong(client) < J.num(v, "code");
            return J.obj("isShow", old ? J.num(v, "isShow") : 0, "isForce", old ? J.num(v, "isForce") : 0, "content", v.get("content"));
        });
    }

    private long adCount(long catId) {
        return store.table("ads").stream().filter(a -> J.num(a, "status") == Ads.ONLINE
                && (J.num(a, "cat_id") == catId || J.num(a, "subcat_id") == catId)).count();
    }

    /** A category as the app's TypeBean: ids as strings, the count of online ads. */
    private JsonObject typeBean(JsonObject c) {
        JsonObject t = J.with(J.without(c, "sub"), J.obj("id", J.str(c, "id"), "cat_id", J.str(c, "id"), "item_count", adCount(J.num(c, "id"))));
        if (c.has("sub")) t.add("sub", J.arr(J.list(c.get("sub")).stream().map(x -> typeBean(store.category(J.num(x, "id")))).toArray()));
        return t;
    }

    private Object firstCategories() {
        return store.table("categories").stream().sorted(Comparator.comparingLong(c -> J.num(c, "order")))
                .map(this::typeBean).collect(Collectors.toList());
    }

    /** The app's SecondTypeResponse: a category with its sub-categories, or a sub-category alone. */
    private Object category(long id) {
        JsonObject c = store.category(id);
        if (c == null) throw new ApiError(404, "No such category");
        JsonObject t = typeBean(c);
        if (!t.has("sub")) t.add("sub", J.arr());
        return t;
    }

    /** A field as the app's FieldBean. */
    private JsonObject field(JsonObject f) {
        return J.with(f, J.obj("hint", J.str(f, "label"), "placeholder", J.str(f, "label"), "is_publish", 1,
                "child_fields", f.has("child_fields") ? J.str(f, "child_fields") : ""));
    }

    private List<JsonObject> values(Req r, java.util.function.Predicate<JsonObject> which) {
        long field = r.num("field_id"), parent = r.num("parent_id");
        boolean hasChild = store.table("fields").stream().anyMatch(f -> J.num(f, "parent_id") == field);
        return store.table("field_values").stream()
                .filter(v -> J.num(v, "field_id") == field && (parent == 0 || J.num(v, "parent_id") == parent)).filter(which)
                .map(v -> J.with(v, J.obj("has_child", hasChild ? 1 : 0))).collect(Collectors.toList());
    }

    /** The app's FixedFilters: the searchable fields of a sub-category with their top-level values. */
    private Object filters(long catId) {
        List<JsonObject> out = store.fieldsOf(catId).stream().filter(f -> J.num(f, "is_search") == 1).map(f -> {
            long id = J.num(f, "id");
            JsonObject child = store.table("fields").stream().filter(x -> J.num(x, "parent_id") == id).findFirst().orElse(null);
            List<JsonObject> values = store.table("field_values").stream().filter(v -> J.num(v, "field_id") == id && J.num(f, "parent_id") == 0)
                    .map(v -> J.obj("id", J.num(v, "id"), "value", J.str(v, "value"), "has_child", child == null ? 0 : 1))
                    .collect(Collectors.toList());
            return J.obj("field_id", id, "name", J.str(f, "name"), "label", J.str(f, "label"), "parent_id", J.num(f, "parent_id"),
                    "search_field_type", J.str(f, "search_field_type"), "child_fields", child == null ? "" : J.str(child, "name"),
                    "child_id", J.num(child, "id"), "values", values, "price_min", "", "price_max", "");
        }).collect(Collectors.toList());
        return J.obj("filter_mess", out);
    }

    /** Hot keywords by position; a position that is a category id lists its sub-categories. */
    private Object hotKeywords(Req r) {
        JsonObject seeded = store.conf.getAsJsonObject("hot_keywords");
        JsonObject list = new JsonObject();
        for (String p : r.all("position")) {
            JsonElement words = seeded.get(p);
            if (words == null && p.matches("\\d+") && store.category(Long.parseLong(p)) != null) {
                JsonObject c = store.category(Long.parseLong(p));
                words = J.arr(J.list(c.get("sub")).stream().map(x -> J.obj("id", J.str(x, "id"), "cat_id", J.str(x, "id"),
                        "title", J.str(x, "title"), "key_word", J.str(x, "title"), "img_url", J.str(x, "img_url"))).toArray());
            }
            list.add(p, J.obj("list", words == null ? J.arr() : words));
        }
        return J.obj("url", store.img, "list", list);
    }

    /** Sub-categories for a title: scored by the words they share with its title and its ads' titles. */
    private Object match(Req r) {
        List<String> words = Arrays.stream(r.need("title").toLowerCase().split("\\W+")).filter(w -> w.length() > 2).collect(Collectors.toList());
        List<String> only = J.strings(r.json("ids"));
        Map<JsonObject, Integer> score = new HashMap<>();
        for (JsonObject c : store.table("categories")) {
            if (!only.isEmpty() && !only.contains(J.str(c, "id"))) continue;
            for (JsonObject sub : J.list(c.get("sub"))) {
                StringBuilder text = new StringBuilder(J.str(sub, "title"));
                store.table("ads").stream().filter(a -> J.num(a, "subcat_id") == J.num(sub, "id")).forEach(a -> text.append(' ').append(J.str(a, "title")));
                String t = text.toString().toLowerCase();
                int n = (int) words.stream().filter(t::contains).count();
                if (n > 0) score.put(J.with(sub, J.obj("cat", c)), n);
            }
        }
        return J.obj("data", score.entrySet().stream().sorted(Map.Entry.<JsonObject, Integer>comparingByValue().reversed()).limit(3)
                .map(e -> {
                    JsonObject sub = e.getKey(), c = sub.getAsJsonObject("cat");
                    return J.obj("cat_id", J.num(c, "id"), "cat_name", J.str(c, "name"), "cat_title", J.str(c, "title"),
                            "subcat_id", J.num(sub, "id"), "subcat_name", J.str(sub, "name"), "subcat_title", J.str(sub, "title"));
                }).collect(Collectors.toList()));
    }

    private JsonArray banners(String position, long type) {
        JsonObject all = store.conf.getAsJsonObject("resources");
        return J.arr(J.list(all.get(position)).stream().filter(b -> type == 0 || J.num(b, "type") == type).toArray());
    }

    /** The list page's drop-downs: cities, a brand-like field's values, price bands from the category's ads. */
    private Object searchTerms(Req r) {
        long cat = r.num("cate_id");
        JsonObject brand = store.table("fields").stream().filter(f -> (J.num(f, "cat_id") == cat || J.num(store.category(J.num(f, "cat_id")), "parent_id") == cat)
                && (J.str(f, "name").equals("brand") || J.str(f, "name").equals("make"))).findFirst().orElse(null);
        List<Long> prices = store.table("ads").stream().filter(a -> J.num(a, "status") == Ads.ONLINE && J.num(a, "price") > 0
                && (J.num(a, "cat_id") == cat || J.num(a, "subcat_id") == cat)).map(a -> J.num(a, "price")).sorted().collect(Collectors.toList());
        JsonArray bands = new JsonArray();
        if (!prices.isEmpty()) {
            long step = Math.max(1, (prices.get(prices.size() - 1) - prices.get(0)) / 3 + 1);
            for (int i = 0; i < 3; i++) {
                long from = prices.get(0) + i * step, to = from + step - 1;
                bands.add(J.obj("value_id", i + 1, "cat_id", cat, "price_title", from + " - " + to, "price_range", from + "-" + to, "order_by", i));
            }
        }
        return J.obj("city", store.table("regions"), "price", bands,
                "gender", cat == 14 ? J.arr(J.obj("value", "Male"), J.obj("value", "Female")) : J.arr(),
                "brand", brand == null ? null : J.obj("model_id", J.num(brand, "id"), "brand_value",
                        store.table("field_values").stream().filter(v -> J.num(v, "field_id") == J.num(brand, "id"))
                                .map(v -> J.obj("id", J.num(v, "id"), "value", J.str(v, "value"), "has_child", 0)).collect(Collectors.toList())));
    }
}
