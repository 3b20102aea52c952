/*
 * Lazily creates a single-thread executor on the first getThreadPool call and returns that one
 * instance, so tasks run one at a time in submission order.
 */
package com.evmerex.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理器.
 */
public class ThreadPoolManager {
    private static ExecutorService threadPool;

    public static ExecutorService getThreadPool() {
        if (threadPool == null) {
            threadPool = Executors.newSingleThreadExecutor();
        }
        return threadPool;
    }

    private void destroyExecutor() {
        if (null != threadPool) {
            shutdown();
            threadPool = null;
        }
    }


    private boolean isCanExecute(ExecutorService executor) {
        return (null != executor && !executor.isShutdown());
    }

    public static void shutdown() {
        // Uses shutdown rather than shutdownNow, so tasks already queued still run. The field
        // stays set, so getThreadPool keeps returning this stopped executor.
        if (threadPool != null && !threadPool.isShutdown())
            threadPool.shutdown();
    }
}
