// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.SimpleExoPlayer (2.8 is not served; a
// player is a device): keeps the player's state (prepared source, play-when-ready, position, volume,
// speed) and tells its listeners of each change at once, as ExoPlayer does. It plays nothing: a
// prepared source buffers, and becomes ready on the player's looper after prepare() returns, with the
// length set in mediaDurationMs.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AnalyticsListener;
import unnamed.DecoderCounters;

public class SimpleExoPlayer implements Player {
    /** The length, in ms, that every prepared source reports (a setting for runs and tests). */
    public static long mediaDurationMs = 0;

    private final Handler eventHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final MappingTrackSelector trackSelector;
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;
    private float volume = 1f;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;

    SimpleExoPlayer(MappingTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        // Offers the selector an empty track group array, where ExoPlayer offers the track groups
        // found in the prepared source.
        trackSelector.selectTracks(new TrackGroupArray());
        setPlaybackState(STATE_BUFFERING);
        eventHandler.post(() -> {
            if (this.mediaSource == mediaSource) setPlaybackState(STATE_READY);
        });
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        notifyStateChanged();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0, mediaSource == null ? positionMs : Math.min(positionMs, mediaDurationMs));
    }

    @Override
    public long getDuration() {
        return mediaSource == null ? C.TIME_UNSET : mediaDurationMs;
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    public long getContentPosition() {
        return positionMs;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float audioVolume) {
        // The volume is only stored and read back by getVolume; ExoPlayer also passes it to its
        // audio renderers.
        volume = audioVolume;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        // The parameters are stored but no listener is told, where ExoPlayer reports the change
        // through onPlaybackParametersChanged.
        this.playbackParameters = playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
    }

    /** Nothing is decoded, so there is no video format. */
    public Format getVideoFormat() {
        return null;
    }

    /** Nothing is decoded, so there are no decoder counters. */
    public DecoderCounters getVideoDecoderCounters() {
        return null;
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void release() {
        mediaSource = null;
        playbackState = STATE_IDLE;
        listeners.clear();
        analyticsListeners.clear();
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) return;
        playbackState = state;
        notifyStateChanged();
    }

    private void notifyStateChanged() {
        boolean ready = playWhenReady;
        int state = playbackState;
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), positionMs);
        for (Player.EventListener listener : listeners) listener.onPlayerStateChanged(ready, state);
        for (AnalyticsListener listener : analyticsListeners) listener.onPlayerStateChanged(eventTime, ready, state);
    }
}
