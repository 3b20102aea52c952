// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.Timeline (see SimpleExoPlayer.java).
package com.google.android.exoplayer2;

public abstract class Timeline {
}
