// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.source.hls.HlsMediaSource (see
// ../MediaSource.java).
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class HlsMediaSource implements MediaSource {
    public final Uri manifestUri;

    private HlsMediaSource(Uri manifestUri) {
        this.manifestUri = manifestUri;
    }

    public static final class Factory {
        private boolean allowChunklessPreparation;

        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public Factory setAllowChunklessPreparation(boolean allowChunklessPreparation) {
            this.allowChunklessPreparation = allowChunklessPreparation;
            return this;
        }

        public HlsMediaSource createMediaSource(Uri playlistUri) {
            // The source holds only the URI; ExoPlayer's source loads the playlist through the
            // data source factory.
            return new HlsMediaSource(playlistUri);
        }
    }
}
