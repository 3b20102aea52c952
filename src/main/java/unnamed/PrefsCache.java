/*
 * Provides two preference-backed caches, one for user data and one for common data, each keeping a
 * soft-referenced in-memory map in front of its own SharedPreferences file. Reads check the map
 * first, then fall back to SharedPrefsHelper and keep any non-null result in memory. Writes and
 * removals go to both layers. Entity keys default to the class's fully qualified name.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evmerex.base.utils.AppContext;

public class PrefsCache {

    /**
     * The holder classes create each instance only when its getter is first called, and class
     * initialization makes that creation thread-safe.
     */
    private static class UserHolder {
        static PrefsCache instance = new PrefsCache("sp_file_name_user");
    }

    private static class CommonHolder {
        static PrefsCache instance = new PrefsCache("sp_file_name_common");
    }

    private PrefsCache(String instanceName) {
        prefs = SharedPrefsHelper.getSp(AppContext.getContext(), instanceName);
    }

    public static PrefsCache getInstanceUser() {
        return UserHolder.instance;
    }

    public static PrefsCache getInstance() {
        return CommonHolder.instance;
    }

    private SoftMap<String, Object> memoryMap;
    private SharedPreferences prefs;

    public <T> T getEntity(Class<T> clazz) {
        return getEntity(null, clazz);
    }

    /**
     * getMoMap runs first in the containsKey check, so memoryMap is non-null for the direct get
     * and put that follow. Once the soft map has been cleared, lookups miss and reload from
     * preferences.
     */
    public <T> T getEntity(String key, Class<T> clazz) {
        if (clazz == null)
            return null;

        // if key is empty
        if (TextUtils.isEmpty(key)) {
            key = getKey(clazz);
        }

        //从内存中获取
        if (getMoMap().containsKey(key))
            return (T) memoryMap.get(key);
        //从本地获取
        Object entity = SharedPrefsHelper.getEntity(prefs, key, clazz, null);
        //保存到内存中
        if (entity != null)
            memoryMap.put(key, entity);
        return (T) entity;
    }

    private String getKey(Class<?> clazz) {
        return clazz.getName();
    }

    /**
     * defValue matters only on a memory miss; a key stored earlier with a null value returns null
     * straight from memory.
     */
    public Object getValue(String key, Object defValue) {
        //从内存中获取
        if (getMoMap().containsKey(key))
            return memoryMap.get(key);
        //从本地获取
        Object value = SharedPrefsHelper.getValue(prefs, key, defValue);
        //保存到内存中
        if (value != null)
            memoryMap.put(key, value);
        return value;
    }

    /**
     * Kept in memory under the entity's class name, so a later getEntity(clazz) with no key finds
     * it there.
     */
    public void saveEntity(Object entity) {
        if (entity == null) {
            return;
        }
        //保存在内存中
        getMoMap().put(getKey(entity.getClass()), entity);
        SharedPrefsHelper.saveEntity(prefs, entity);
    }

    public void saveValue(String key, Object value) {
        //保存在内存中
        getMoMap().put(key, value);
        SharedPrefsHelper.saveValue(prefs, key, value);
    }

    public void saveEntity(String key, Object entity) {
        //防止空异常
        if (entity == null)
            return;

        //if key is empty
        if (TextUtils.isEmpty(key)) {
            key = getKey(entity.getClass());
        }
        //保存在内存中
        getMoMap().put(key, entity);
        SharedPrefsHelper.saveEntity(prefs, key, entity);
    }

    public void remove(Class<?> clazz) {
        if (clazz == null)
            return;
        String key = getKey(clazz);
        getMoMap().remove(key);
        SharedPrefsHelper.remove(prefs, key);
    }

    public void remove(String key) {
        //防止空值异常
        if (TextUtils.isEmpty(key))
            return;

        getMoMap().remove(key);
        SharedPrefsHelper.remove(prefs, key);
    }

    /**
     * Creates the soft map on first use.
     */
    private SoftMap<String, Object> getMoMap() {
        if (memoryMap == null) {
            memoryMap = new SoftMap<>();
        }
        return memoryMap;
    }
}
