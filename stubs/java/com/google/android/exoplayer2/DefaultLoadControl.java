// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.DefaultLoadControl (see SimpleExoPlayer.java):
// keeps loading until 50 s are buffered, ExoPlayer's default.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
    @Override
    public boolean shouldContinueLoading(long bufferedDurationUs, float playbackSpeed) {
        return bufferedDurationUs < 50_000_000L;
    }
}
