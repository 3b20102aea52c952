/*
 * Static helpers over a private SharedPreferences file. saveValue uses the typed put for Boolean,
 * Integer, Long, Float and String and stores any other object as JSON text. Entities are stored as
 * JSON strings and are read back into the requested class. Every write goes through apply, so
 * later reads on the same preferences see it at once, while the disk write happens later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmerex.base.utils.JsonUtils;

/**
 * SharedPreferences access under PrefsCache: plain values by their type, other objects as JSON.
 */
public class SharedPrefsHelper {

    public static SharedPreferences getSp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static Object getValue(SharedPreferences sp, String key, Object defValue) {
        // getAll returns each value with the type it was stored as, so the caller casts; a missing
        // key gives defValue.
        Object value = sp.getAll().get(key);
        return value == null ? defValue : value;
    }

    public static void saveValue(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null || value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            // A Double or a list, for example, becomes JSON text, and getValue later returns that
            // string rather than the object.
            editor.putString(key, JsonUtils.toJson(value));
        }
        editor.apply();
    }

    public static <T> T getEntity(SharedPreferences sp, String key, Class<T> clazz, T defValue) {
        // Whenever toObj yields null, for instance when the key was never written, defValue is
        // returned.
        T entity = JsonUtils.toObj(sp.getString(key, null), clazz);
        return entity == null ? defValue : entity;
    }

    /**
     * Keeps the entity under its class name, the key PrefsCache.getEntity(Class) reads.
     */
    public static void saveEntity(SharedPreferences sp, Object entity) {
        // The key is the runtime class's full name, so a subclass instance is stored under the
        // subclass's name.
        saveEntity(sp, entity.getClass().getName(), entity);
    }

    public static void saveEntity(SharedPreferences sp, String key, Object entity) {
        sp.edit().putString(key, JsonUtils.toJson(entity)).apply();
    }

    public static void remove(SharedPreferences sp, String key) {
        sp.edit().remove(key).apply();
    }
}
