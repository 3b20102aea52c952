// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.PlaybackParameters (see SimpleExoPlayer.java).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);

    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
