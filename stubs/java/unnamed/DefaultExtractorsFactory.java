// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.extractor.DefaultExtractorsFactory, under the
// name the video package uses (see com/google/android/exoplayer2/SimpleExoPlayer.java).
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/**
 * This stub creates no extractors, unlike ExoPlayer's, which gives one for each container format
 * it supports.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
