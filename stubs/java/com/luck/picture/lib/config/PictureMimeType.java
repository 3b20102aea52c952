// Stand-in for PictureSelector's com.luck.picture.lib.config.PictureMimeType (see ../PictureSelector.java).
package com.luck.picture.lib.config;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class PictureMimeType {
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "webm");
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "wav", "amr", "ogg");

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The mime type told by the file name's extension, e.g. "image/jpeg" for a.jpg. */
    public static String getMimeType(String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (VIDEO.contains(extension)) return "video/" + extension;
        if (AUDIO.contains(extension)) return "audio/" + extension;
        return "image/" + (extension.equals("jpg") ? "jpeg" : extension);
    }

    public static int getChooseModel(String mimeType) {
        return mimeType.startsWith("video") ? ofVideo() : mimeType.startsWith("audio") ? ofAudio() : ofImage();
    }
}
