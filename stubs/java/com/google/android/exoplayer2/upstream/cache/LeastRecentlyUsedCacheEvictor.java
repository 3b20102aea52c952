// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
// (see Cache.java).
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor {
    public final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
