// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.LoadControl (see SimpleExoPlayer.java).
package com.google.android.exoplayer2;

public interface LoadControl {
    boolean shouldContinueLoading(long bufferedDurationUs, float playbackSpeed);
}
