// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.ui.TrackNameProvider.
package com.google.android.exoplayer2.ui;

import com.google.android.exoplayer2.Format;

public interface TrackNameProvider {
    String getTrackName(Format format);
}
