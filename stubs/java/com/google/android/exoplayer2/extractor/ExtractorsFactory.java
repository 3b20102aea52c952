// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.extractor.ExtractorsFactory (see
// SimpleExoPlayer.java: nothing is extracted).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
