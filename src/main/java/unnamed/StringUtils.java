/*
 * True for null or zero-length text, as TextUtils.isEmpty decides.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Text checks.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
