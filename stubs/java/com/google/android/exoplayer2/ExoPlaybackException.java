// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.ExoPlaybackException (see
// SimpleExoPlayer.java: nothing is played, so nothing fails).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
