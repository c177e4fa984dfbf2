package uk.co.quarator.echo;

import android.os.SystemClock;

/**
 * A stopwatch of playing time in ms: counts while started, keeps its value while stopped.
 */
public class Playhead {

    private long accumulated = 0;
    private long startedAt = -1;

    public synchronized void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void stop() {
        if (startedAt >= 0) {
            accumulated += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    /**
     * Back to 0 and stopped.
     */
    public synchronized void reset() {
        accumulated = 0;
        startedAt = -1;
    }

    public synchronized long getPosition() {
        return startedAt < 0 ? accumulated : accumulated + SystemClock.elapsedRealtime() - startedAt;
    }
}
