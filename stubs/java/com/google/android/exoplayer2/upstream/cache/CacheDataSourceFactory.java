// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory (see Cache.java).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {
    /**
     * Keeps no argument, where ExoPlayer builds cached reads from them.
     */
    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory, DataSource.Factory cacheReadDataSourceFactory,
                                  CacheDataSinkFactory cacheWriteDataSinkFactory, int flags, CacheDataSource.EventListener eventListener) {
    }
}
