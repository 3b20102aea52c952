/*
 * Receives the start of a file task, the resulting File, or the failure.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable throwable);
}
