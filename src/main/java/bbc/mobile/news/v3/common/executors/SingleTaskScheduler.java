package bbc.mobile.news.v3.common.executors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Creates an RXJava scheduler that will execute only one task at a time, keep at most one waiting
 * and discard the other overlapping ones.
 */
public final class SingleTaskScheduler {
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    /**
     * Build a scheduler for a single task at a time that keeps one pending task and drops the rest
     * @return the scheduler
     */
    public static Scheduler createScheduler() {
        // Capacity 1: at most one task waits while another runs.
        BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(1);

        ThreadFactory threadFactory = r -> {
            Thread thread = new Thread(r);
            // One below normal priority, so this work yields to normal-priority threads.
            thread.setPriority(Thread.NORM_PRIORITY - 1);
            return thread;
        };

        // Core 0 and maximum 1 mean the single thread starts on demand and ends after 5 idle
        // seconds. With one task running and one queued, DiscardPolicy drops any further task
        // without an error.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0,
                1,
                5,
                keepAliveUnit,
                queue,
                threadFactory,
                new ThreadPoolExecutor.DiscardPolicy()
                );

        return Schedulers.from(executor);
    }
}
