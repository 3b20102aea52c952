// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.utils.imageloader.ImageBase: image uris by scheme.
package sj.keyboard.utils.imageloader;

import android.widget.ImageView;

import java.io.IOException;

public interface ImageBase {
    enum Scheme {
        /**
         * Only two schemes here; the library has more.
         */
        DRAWABLE("drawable"), FILE("file");

        private final String prefix;

        Scheme(String scheme) {
            prefix = scheme + "://";
        }

        public String toUri(String path) {
            return prefix + path;
        }

        /** The path of the uri, without the scheme; null when the uri has another scheme. */
        public String crop(String uri) {
            return uri != null && uri.startsWith(prefix) ? uri.substring(prefix.length()) : null;
        }
    }

    void displayImage(String uri, ImageView imageView) throws IOException;
}
