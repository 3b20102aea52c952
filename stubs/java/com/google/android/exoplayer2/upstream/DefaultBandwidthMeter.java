// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (see DataSource.java).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
