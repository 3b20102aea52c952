// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.Format: a track's format (see SimpleExoPlayer.java).
package com.google.android.exoplayer2;

public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int bitrate;
    public final int width;
    public final int height;

    /**
     * ExoPlayer creates formats through static factory methods, not a public five-argument
     * constructor.
     */
    public Format(String id, String sampleMimeType, int bitrate, int width, int height) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }
}
