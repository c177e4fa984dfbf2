package uk.co.quarator.smpan.timing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: the player's periodic work (progress, heartbeats) repeats on the main thread until it is stopped. */
@RunWith(RobolectricTestRunner.class)
public class MainThreadPeriodicExecutorTest {

    // A task that stops itself from its own run does not run again.
    @Test
    public void taskStoppedFromItsOwnRunRunsNoMore() {
        MainThreadPeriodicExecutor executor = new MainThreadPeriodicExecutor();
        int[] runs = {0};
        Runnable[] task = new Runnable[1];
        task[0] = () -> {
            runs[0]++;
            executor.stopRunnable(task[0]);
        };
        executor.startRunning(task[0], Interval.fromMillis(100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, runs[0]);
    }
}
