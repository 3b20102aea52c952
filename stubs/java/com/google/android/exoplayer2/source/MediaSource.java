// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.source.MediaSource (see SimpleExoPlayer.java):
// a source names the media; nothing is loaded from it.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Timeline;

public interface MediaSource {
    /** No source keeps a refresh listener, so there is nothing to release. */
    default void releaseSource(SourceInfoRefreshListener listener) {
    }

    interface SourceInfoRefreshListener {
        void onSourceInfoRefreshed(MediaSource source, Timeline timeline, Object manifest);
    }
}
