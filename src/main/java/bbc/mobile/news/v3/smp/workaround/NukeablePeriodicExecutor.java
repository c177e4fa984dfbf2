/*
 * Runs periodic tasks on a single background thread and keeps each task's future keyed by the
 * task, so a task can be cancelled on its own or all at once with stopAll.
 */
package bbc.mobile.news.v3.smp.workaround;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.smpan.timing.Interval;
import uk.co.quarator.smpan.timing.PeriodicExecutor;

public class NukeablePeriodicExecutor implements PeriodicExecutor {

    private final ScheduledExecutorService executor;
    /**
     * One future per Runnable, looked up with the Runnable's own equals and hashCode.
     */
    private Map<Runnable, ScheduledFuture<?>> futures = new HashMap<>();

    public NukeablePeriodicExecutor() {
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    public void stopAll() {
        // Copies the keys first because stopRunnable removes map entries, and removing while
        // iterating the key set would throw ConcurrentModificationException.
        final ArrayList<Runnable> toStop = new ArrayList<>(futures.keySet());
        for(Runnable task : toStop) {
            stopRunnable(task);
        }
    }

    @Override
    public final void startRunning(final Runnable task, final Interval interval) {
        // An initial delay of 0 runs the task at once and then at a fixed rate, so a 500 ms
        // interval gives runs at 0, 500, 1000 ms and so on.
        futures.put(task, executor.scheduleAtFixedRate(task, 0, interval.toMillis(), TimeUnit.MILLISECONDS));
    }

    @Override
    public final void stopRunnable(final Runnable task) {
        final ScheduledFuture<?> future = futures.get(task);
        if(future != null) {
            // Passing false lets a run already in progress finish; only later runs are cancelled.
            future.cancel(false);
            futures.remove(task);
        }
    }
}
