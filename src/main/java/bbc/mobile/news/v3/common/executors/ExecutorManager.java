/*
 * Lazily creates one shared PriorityThreadPoolExecutor and hands that same instance to every later
 * caller; the method is synchronized so two first callers cannot each build a pool.
 */
package bbc.mobile.news.v3.common.executors;

import bbc.mobile.news.v3.common.util.BBCLog;

public class ExecutorManager {
    private static final String TAG = "ExecutorManager";
    private static PriorityThreadPoolExecutor executor;

    public static synchronized PriorityThreadPoolExecutor getExecutor() {
        if (executor == null) {
            int cores = Runtime.getRuntime().availableProcessors();
            BBCLog.debug(TAG, "Available processors: " + cores);
            // The pool never drops below two threads, e.g. a single-core device gets max(1, 2) =
            // 2.
            return executor = new PriorityThreadPoolExecutor(Math.max(cores, 2));
        } else {
            return executor;
        }
    }

    public static class CannotAcquireDatabaseLockException extends RuntimeException {

    }
}
