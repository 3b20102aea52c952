// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.upstream.DataSource (see
// ../SimpleExoPlayer.java: nothing is read from a source).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
