/*
 * Callbacks for an UploadTask's progress, error, success and pause, which UploadTask delivers on
 * the main thread.
 */
package unnamed;

import java.io.File;

public interface UploadListener{
    void onUploading(UploadTask task, String downloadPercent, int totalSize);

    void onError(UploadTask task, int i, int code);

    void onUploadSuccess(UploadTask task, File file);

    void onPause(UploadTask task);
}
