// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.source.hls.HlsManifest, with its media
// playlist under the obfuscated field name b that the app reads (see ../MediaSource.java: no
// manifest is ever loaded).
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;

public final class HlsManifest {
    public final HlsMediaPlaylist b;

    HlsManifest(HlsMediaPlaylist mediaPlaylist) {
        b = mediaPlaylist;
    }
}
