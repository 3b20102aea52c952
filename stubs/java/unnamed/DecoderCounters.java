// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.decoder.DecoderCounters, under the name the
// video package uses (see com/google/android/exoplayer2/SimpleExoPlayer.java: nothing is decoded).
package unnamed;

/**
 * This stub holds no counts, unlike ExoPlayer's DecoderCounters, which counts decoder inits and
 * rendered and dropped buffers.
 */
public final class DecoderCounters {
}
