package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the chunks of upload tasks one after another on a background thread. Tasks are kept by id,
 * so a paused task resumes with the chunks it has not finished.
 */
public class UploadManager {
    private static UploadManager instance;
    /**
     * A single thread, so chunks of all tasks run one at a time in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, UploadTask> tasks = new HashMap<>();

    public static synchronized UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    public void addUploadTask(UploadTask task) {
        // A task with the same id replaces the stored one. Chunks already queued still run.
        tasks.put(task.getId(), task);
        for (Runnable chunk : task.getAllChunckTask()) {
            executor.execute(chunk);
        }
    }

    /**
     * Chunks not yet started skip their upload while the task is paused (status 6).
     */
    public void pause(String id) {
        UploadTask task = tasks.get(id);
        if (task != null) {
            // A chunk already uploading is not stopped; only the queued ones see the pause.
            task.setUploadStatus(6);
        }
    }

    public void resume(String id) {
        UploadTask task = tasks.get(id);
        // Only a paused task resumes. Status 2 is set before resubmitting, so the requeued chunks
        // do not skip.
        if (task != null && task.getUploadStatus() == 6) {
            task.setUploadStatus(2);
            for (Runnable chunk : task.getCurrentChunckTask()) {
                executor.execute(chunk);
            }
        }
    }
}
