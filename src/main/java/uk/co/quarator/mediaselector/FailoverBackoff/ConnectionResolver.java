/*
 * Spaces out repeated attempts on the same media connection. Each connection gets one
 * ConnectionResolution, found by matching, and every resolve call goes through it with the shared
 * delay rule, runner and maximum delay. The public constructor's runner posts onto the main
 * looper. The package-private constructor lets a caller supply its own timing and runner instead.
 */
package uk.co.quarator.mediaselector.FailoverBackoff;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.mediaselector.logging.Logger;
import uk.co.quarator.mediaselector.models.BBCMediaItem;
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection;

/**
 * Hands out connections through a per-connection backoff: the first resolve of a connection is
 * immediate, each later one waits twice as long as the one before, up to the maximum delay.
 */
public class ConnectionResolver {

    private static final long MAX_DELAY = 30000;

    private final List<ConnectionResolution> resolutions = new ArrayList<>();
    private final TimeConfig timeConfig;
    private final DelayedRunner delayedRunner;
    private final Logger logger;

    ConnectionResolver(TimeConfig timeConfig, DelayedRunner delayedRunner, Logger logger) {
        this.timeConfig = timeConfig;
        this.delayedRunner = delayedRunner;
        this.logger = logger;
    }

    public ConnectionResolver(Logger logger) {
        this(new TimeConfig() {
            @Override
            public long getDelay(int attempt) {
                // Attempts 0 and 1 wait 0 ms, attempt 2 waits 1000 ms, attempt 3 2000 ms and
                // attempt 4 4000 ms. The shift is capped at 16, so the long cannot overflow;
                // MAX_DELAY is passed to each resolution alongside this rule.
                return attempt <= 1 ? 0 : 1000L << Math.min(attempt - 2, 16);
            }
        }, new DelayedRunner() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void runDelayed(Runnable runnable, long delayMillis) {
                handler.postDelayed(runnable, delayMillis);
            }
        }, logger);
    }

    public void resolve(BBCMediaItemConnection connection, BBCMediaItem.ConnectionCallback callback) {
        ConnectionResolution resolution = null;
        // The loop scans the whole list, so if several entries match, the last one wins. This
        // class never removes a resolution, so the list grows with each distinct connection.
        for (ConnectionResolution candidate : resolutions) {
            if (candidate.matches(connection)) {
                resolution = candidate;
            }
        }
        if (resolution == null) {
            resolution = new ConnectionResolution(connection, timeConfig, delayedRunner, MAX_DELAY, logger);
            resolutions.add(resolution);
        }
        resolution.resolve(callback);
    }
}
