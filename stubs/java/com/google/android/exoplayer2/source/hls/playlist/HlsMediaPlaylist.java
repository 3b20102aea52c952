// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist, with
// the obfuscated field names the app reads: a (the playlist's base URI) and l (its duration in us).
package com.google.android.exoplayer2.source.hls.playlist;

public final class HlsMediaPlaylist {
    public final String a;
    public final long l;

    public HlsMediaPlaylist(String baseUri, long durationUs) {
        a = baseUri;
        l = durationUs;
    }
}
