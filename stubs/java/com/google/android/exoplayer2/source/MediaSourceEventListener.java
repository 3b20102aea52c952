// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.source.MediaSourceEventListener (see
// MediaSource.java: nothing is loaded, so no load is reported).
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    final class LoadEventInfo {
    }

    final class MediaLoadData {
    }
}
