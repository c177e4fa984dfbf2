/*
 * Keeps one main-thread repeater for each task in a map keyed by the task. The repeater runs the
 * task and posts itself again only while it is still that task's entry.
 */
package uk.co.quarator.smpan.timing;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs each task on the main thread now and then once every interval until it is stopped.
 */
public final class MainThreadPeriodicExecutor implements PeriodicExecutor {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Runnable, Runnable> repeaters = new HashMap<>();

    @Override
    public void startRunning(final Runnable runnable, final Interval interval) {
        // Starting a task again first cancels its old repeater, so a task never runs on two
        // schedules.
        stopRunnable(runnable);
        Runnable repeater = new Runnable() {
            @Override
            public void run() {
                runnable.run();
                // If the task was stopped or restarted during runnable.run(), this check fails and
                // the old repeater stops instead of posting again.
                if (repeaters.get(runnable) == this) {
                    handler.postDelayed(this, interval.toMillis());
                }
            }
        };
        repeaters.put(runnable, repeater);
        handler.post(repeater);
    }

    @Override
    public void stopRunnable(Runnable runnable) {
        Runnable repeater = repeaters.remove(runnable);
        if (repeater != null) {
            handler.removeCallbacks(repeater);
        }
    }
}
