// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.Player (see SimpleExoPlayer.java).
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void seekTo(long positionMs);

    long getDuration();

    long getCurrentPosition();

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    /**
     * Only the state-change callback exists here, while ExoPlayer's listener also reports
     * timeline, track, error and other events.
     */
    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }

    abstract class DefaultEventListener implements EventListener {
    }
}
