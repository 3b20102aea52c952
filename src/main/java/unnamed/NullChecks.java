/*
 * Returns a reference unchanged, or throws NullPointerException whose message is
 * String.valueOf(errorMessage), so a null message reads "null".
 */
package unnamed;

import androidx.annotation.Nullable;

final class NullChecks {
    static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }
}
