// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.upstream.cache.SimpleCache (see Cache.java):
// the cache folder is made, and stays empty.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache implements Cache {
    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor) {
        cacheDir.mkdirs();
    }
}
