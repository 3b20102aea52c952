// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory (see Cache.java).
package com.google.android.exoplayer2.upstream.cache;

public final class CacheDataSinkFactory {
    public CacheDataSinkFactory(Cache cache, long maxCacheFileSize) {
    }
}
