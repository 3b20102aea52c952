// Stand-in for the app's fork's com.luck.picture.lib.glide.GlideEngine, the picker's image loader (the
// stand-in's picker shows no thumbnails; see ../PictureSelectorActivity.java).
package com.luck.picture.lib.glide;

public final class GlideEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }
}
