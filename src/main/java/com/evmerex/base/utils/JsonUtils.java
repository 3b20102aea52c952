/*
 * Wraps one shared Gson instance. toJson writes objects. Object and map parsing go through
 * fromJson, which logs and gives null on failure. Array parsing goes element by element into a
 * list that is never null.
 */
package com.evmerex.base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson helpers. Unparseable or empty text gives null, or an empty list for arrays.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T toObj(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> List<T> parsJsonArrayList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            // Text that isn't an array throws here and gives an empty list. An element that fails
            // midway keeps the ones parsed before it and drops the rest.
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, clazz));
            }
        } catch (Exception e) {
            LogUtils.e("JsonUtils", "parsJsonArrayList", e);
        }
        return list;
    }

    public static Map<String, Object> getResultMap(String json) {
        // Gson reads plain numbers into an Object map as Double, so {"id": 5} yields 5.0.
        return fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    private static <T> T fromJson(String json, Type type) {
        try {
            // Gson gives null rather than throwing for null or empty text.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            LogUtils.e("JsonUtils", "fromJson", e);
            return null;
        }
    }
}
