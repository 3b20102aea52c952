package com.opera.olist.video.internal;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Disk cache for network playback. A cache folder may be opened by one SimpleCache only, so each
 * folder gets a single instance that every player shares.
 */
public class CacheManager {
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, about 100 MB per folder. Past that the least recently
     * used spans are evicted.
     */
    private static final long MAX_CACHE_BYTES = 100 * 1024 * 1024;
    private static final Map<String, Cache> caches = new HashMap<>();

    /**
     * Synchronized so two callers cannot each build a SimpleCache for the same folder.
     */
    public static synchronized Cache getInstance(String cacheDir) {
        Cache cache = caches.get(cacheDir);
        if (cache == null) {
            cache = new SimpleCache(new File(cacheDir), new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES));
            caches.put(cacheDir, cache);
        }
        return cache;
    }
}
