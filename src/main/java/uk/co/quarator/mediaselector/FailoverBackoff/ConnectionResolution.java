/*
 * Delays the delivery of one media connection to a callback, waiting longer as attempts grow, as
 * the time config decides. Each resolve call counts an attempt, computes a delay capped at
 * maxDelay, logs it and hands a task to the DelayedRunner that later passes the stored connection
 * to the callback.
 */
package uk.co.quarator.mediaselector.FailoverBackoff;

import uk.co.quarator.mediaselector.logging.LogMessage;
import uk.co.quarator.mediaselector.logging.Logger;
import uk.co.quarator.mediaselector.models.BBCMediaItem;
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection;

class ConnectionResolution {

    /**
     * Starts at zero and is raised before each delay is computed, so the first resolve asks the
     * time config for attempt 1.
     */
    private int attempts;
    private BBCMediaItemConnection connection;
    private TimeConfig timeConfig;
    private DelayedRunner delayedRunner;
    private long maxDelay;
    private final Logger logger;

    ConnectionResolution(BBCMediaItemConnection connection,
                         TimeConfig timeConfig,
                         DelayedRunner delayedRunner,
                         long maxDelay, Logger logger) {
        this.connection = connection;
        this.timeConfig = timeConfig;
        this.delayedRunner = delayedRunner;
        this.maxDelay = maxDelay;
        this.logger = logger;
    }

    private void scheduleCallback(final BBCMediaItem.ConnectionCallback callback) {
        long delay = computeDelay();
        logger.log(new LogMessage("Connection: " + connection.toString() + " waiting for: " + delay));
        delayedRunner.runDelayed(new Runnable() {
            @Override
            public void run() {
                callback.connectionResolved(connection);
            }
        }, delay);
    }

    void resolve(BBCMediaItem.ConnectionCallback callback) {
        attempts += 1;
        scheduleCallback(callback);
    }

    /**
     * Compares through the argument's equals, so a null argument throws rather than returning
     * false.
     */
    boolean matches(BBCMediaItemConnection connection) {
        return connection.equals(this.connection);
    }

    // A negative delay from the time config falls back to the maximum delay
    private long computeDelay() {
        long delay = this.timeConfig.getDelay(attempts);
        if (delay < 0) {
            return this.maxDelay;
        } else {
            // The delay is capped, e.g. with maxDelay 5000 a config delay of 8000 gives 5000 while
            // 200 gives 200.
            return Math.min(this.maxDelay, delay);
        }
    }

}
