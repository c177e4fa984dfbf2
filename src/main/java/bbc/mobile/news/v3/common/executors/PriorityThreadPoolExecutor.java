/*
 * Runs tasks on a fixed-size pool whose waiting queue is ordered by Priority rather than by
 * arrival. Work passed to submit is wrapped in a PriorityFutureTask, so the queue's comparator can
 * read the priority of the original callable or runnable. Work with no priority is ranked as
 * IMAGES, and lower enum ordinals run first. Threads are named from a counter shared by every
 * instance, and they log a warning when interrupted.
 */
package bbc.mobile.news.v3.common.executors;

import bbc.mobile.news.v3.common.executors.tasks.Priority;
import bbc.mobile.news.v3.common.util.BBCLog;

import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {
    private static final String TAG = PriorityThreadPoolExecutor.class.getSimpleName();

    /**
     * Static, so thread names keep counting up across every pool instance instead of restarting at
     * zero for each pool.
     */
    private static int threadCount = 0;

    public PriorityThreadPoolExecutor(int cores) {
        // Core and maximum sizes are equal, so the pool never grows past cores. The
        // PriorityBlockingQueue is unbounded beyond its initial capacity of 60, so once all
        // threads are busy, extra work waits in the queue instead of being rejected.
        super(cores,
                cores,
                2,
                TimeUnit.MINUTES,
                new PriorityBlockingQueue<Runnable>(60, new PriorityComparator()),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                     return new Thread(r, "Priority-Thread-Pool-Executor-" + threadCount++) {
                         @Override
                         public void interrupt() {
                             BBCLog.warn(TAG, "Execution interrupted");
                             super.interrupt();
                         }
                     };
                    }
                });
    }

    /**
     * submit wraps each task in a future, which keeps the task's priority for the queue.
     */
    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        // The callable is both the work to run and the object whose priority is read.
        return new PriorityFutureTask<>(callable, callable);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // Executors.callable adapts the runnable so it returns value, while the runnable itself is
        // kept so its priority can still be read.
        return new PriorityFutureTask<>(Executors.callable(runnable, value), runnable);
    }

    private static class PriorityFutureTask<T> extends FutureTask<T> implements Priority.PrioritisedObject {
        private final Object task;

        PriorityFutureTask(Callable<T> callable, Object task) {
            super(callable);
            this.task = task;
        }

        @Override
        public Priority getPriority() {
            // A task that carries no priority falls back to IMAGES, the same default the
            // comparator uses.
            return task instanceof Priority.PrioritisedObject ? ((Priority.PrioritisedObject) task).getPriority() : Priority.IMAGES;
        }
    }

    private static class PriorityComparator implements Comparator<Runnable> {

        @Override
        public int compare(Runnable r1, Runnable r2) {

            Priority p1;
            Priority p2;
            // Runnables given straight to execute reach the queue unwrapped, so either side may
            // lack a priority; a missing one counts as IMAGES.
            if (r1 instanceof Priority.PrioritisedObject && r2 instanceof Priority.PrioritisedObject) {
                p1 = ((Priority.PrioritisedObject) r1).getPriority();
                p2 = ((Priority.PrioritisedObject) r2).getPriority();
            } else if (r1 instanceof Priority.PrioritisedObject) {
                p1 = ((Priority.PrioritisedObject) r1).getPriority();
                p2 = Priority.IMAGES;
            } else if (r2 instanceof Priority.PrioritisedObject) {
                p1 = Priority.IMAGES;
                p2 = ((Priority.PrioritisedObject) r2).getPriority();
            } else {
                // Neither side has a priority, so they compare equal; a PriorityBlockingQueue
                // gives equal elements no guaranteed order.
                return 0;
            }

            Integer i1 = p1.ordinal();
            Integer i2 = p2.ordinal();

            // The smaller ordinal sorts first, e.g. INIT_POLICY (0) is taken before IMAGES (8),
            // which is taken before METRICS (11).
            return i1.compareTo(i2);
        }
    }
}
