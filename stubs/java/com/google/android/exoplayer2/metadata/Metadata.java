// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.metadata.Metadata (see SimpleExoPlayer.java).
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
