/*
 * Map whose whole HashMap is held through a SoftReference, so the garbage collector may drop every
 * entry at once under memory pressure, after which reads report keys as absent.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 软引用的map
 */

public class SoftMap<K, V> {

    private SoftReference<HashMap<K, V>> softRef;

    public SoftMap() {
        // Starts with a reference to null, so the first put creates the map.
        softRef = new SoftReference<>(null);
    }

    public void put(K key,V value){
        HashMap<K, V> kvHashMap = softRef.get();
        // hashMap内存释放，需要重新创建一个
        if (kvHashMap == null){
            // After a clear, the new map holds only this entry.
            kvHashMap = new HashMap<>();
            kvHashMap.put(key, value);
            softRef = new SoftReference<>(kvHashMap);
        } else {
            kvHashMap.put(key, value);
        }
    }

    public V get(K key){
        V value = null;
        HashMap<K, V> kvHashMap = softRef.get();
        if (kvHashMap != null) {
            value = kvHashMap.get(key);
        }
        return value;
    }

    public void remove(K key){
        HashMap<K, V> kvHashMap = softRef.get();
        if (kvHashMap != null) {
            kvHashMap.remove(key);
        }
    }

    public boolean containsKey(K key){
        boolean contains = false;

        HashMap<K, V> kvHashMap = softRef.get();
        if (kvHashMap != null){
            contains = kvHashMap.containsKey(key);
        }

        return contains;
    }
}
