// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.ui.DefaultTrackNameProvider: names a
// video track by its resolution and bitrate, e.g. "1280 × 720, 2.00 Mbps".
package com.google.android.exoplayer2.ui;

import android.content.res.Resources;

import com.google.android.exoplayer2.Format;

import java.util.Locale;

public class DefaultTrackNameProvider implements TrackNameProvider {
    /**
     * Resources are ignored, so names are always English, where ExoPlayer takes the strings from
     * resources.
     */
    public DefaultTrackNameProvider(Resources resources) {
    }

    @Override
    public String getTrackName(Format format) {
        String resolution = format.width > 0 && format.height > 0 ? format.width + " × " + format.height : null;
        String bitrate = format.bitrate > 0 ? String.format(Locale.US, "%.2f Mbps", format.bitrate / 1000000f) : null;
        if (resolution == null && bitrate == null) return "Unknown";
        return resolution == null ? bitrate : bitrate == null ? resolution : resolution + ", " + bitrate;
    }
}
