// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.upstream.cache.CacheDataSource (see Cache.java).
package com.google.android.exoplayer2.upstream.cache;

public final class CacheDataSource {
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;

    /**
     * Cannot be constructed, unlike ExoPlayer's class.
     */
    private CacheDataSource() {
    }

    public interface EventListener {
    }
}
