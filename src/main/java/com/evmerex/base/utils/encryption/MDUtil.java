package com.evmerex.base.utils.encryption;

import com.evmerex.base.utils.LogUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Digests of a file, as lowercase hex (the upload checks a video by its MD5).
 */
public class MDUtil {

    public enum TYPE {
        MD5("MD5");

        private final String algorithm;

        TYPE(String algorithm) {
            this.algorithm = algorithm;
        }
    }

    /**
     * The digest of the file at path, or "" when it cannot be read.
     */
    public static String encode(TYPE type, String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance(type.algorithm);
            byte[] buffer = new byte[8192];
            // Reads in 8 KB blocks, so a large video is never held in memory whole.
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x keeps the leading zero and treats a byte as unsigned: 10 gives "0a", -1
                // gives "ff", so an MD5 is always 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            LogUtils.e("MDUtil", "encode", e);
            // "" on any failure, a missing file included, so callers must not take it for a
            // digest.
            return "";
        }
    }
}
