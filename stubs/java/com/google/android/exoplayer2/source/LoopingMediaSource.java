// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.source.LoopingMediaSource (see MediaSource.java).
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource implements MediaSource {
    public final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }
}
