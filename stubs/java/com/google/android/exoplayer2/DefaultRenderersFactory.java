// Stand-in for ExoPlayer 2.8's com.google.android.exoplayer2.DefaultRenderersFactory (see
// SimpleExoPlayer.java: nothing is rendered).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
