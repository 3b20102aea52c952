// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.upstream.cache.Cache (see ../DataSource.java:
// nothing is read, so nothing is cached).
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
}
