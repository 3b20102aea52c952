// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.analytics.AnalyticsListener, under the name
// the video package uses (see com/google/android/exoplayer2/SimpleExoPlayer.java: the player reports its
// state changes; nothing is loaded, decoded or rendered, so nothing else is reported).
package unnamed;

import android.net.NetworkInfo;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

public interface AnalyticsListener {
    /**
     * EventTime in this stub keeps only the wall-clock time and the current playback position.
     * ExoPlayer's own EventTime also carries the timeline, the window index, the media period id,
     * the event's playback position and the total buffered duration, and its constructor takes all
     * of them.
     */
    final class EventTime {
        public final long realtimeMs;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }

    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState);
    void onTimelineChanged(EventTime eventTime, int reason);
    void onTracksChanged(EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections);
    void onLoadStarted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData);
    void onLoadError(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCancelled);
    void onLoadCanceled(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData);
    void onLoadCompleted(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData);
    void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
    void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters);
    void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters);
    void onSeekStarted(EventTime eventTime);
    void onSeekProcessed(EventTime eventTime);
    void onPlayerError(EventTime eventTime, ExoPlaybackException error);
    void onLoadingChanged(EventTime eventTime, boolean isLoading);
    void onPositionDiscontinuity(EventTime eventTime, int reason);
    void onRepeatModeChanged(EventTime eventTime, int repeatMode);
    void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled);
    void onDownstreamFormatChanged(EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData);
    void onUpstreamDiscarded(EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData);
    void onMediaPeriodCreated(EventTime eventTime);
    void onMediaPeriodReleased(EventTime eventTime);
    void onReadingStarted(EventTime eventTime);
    void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);
    void onViewportSizeChange(EventTime eventTime, int width, int height);
    void onNetworkTypeChanged(EventTime eventTime, NetworkInfo networkInfo);
    void onMetadata(EventTime eventTime, Metadata metadata);
    void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs);
    void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format);
    void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters);
    void onAudioSessionId(EventTime eventTime, int audioSessionId);
    void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs);
    void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    void onRenderedFirstFrame(EventTime eventTime, Surface surface);
    void onDrmKeysLoaded(EventTime eventTime);
    void onDrmSessionManagerError(EventTime eventTime, Exception error);
    void onDrmKeysRestored(EventTime eventTime);
    void onDrmKeysRemoved(EventTime eventTime);
}
