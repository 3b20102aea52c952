// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.ExoPlayerFactory (see SimpleExoPlayer.java).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector, LoadControl loadControl) {
        // The renderers factory and load control are ignored here, while ExoPlayer builds its
        // player from both.
        return new SimpleExoPlayer(trackSelector);
    }
}
