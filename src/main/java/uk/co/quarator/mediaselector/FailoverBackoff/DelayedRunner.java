/*
 * Runs a task after a delay given in milliseconds.
 */
package uk.co.quarator.mediaselector.FailoverBackoff;

public interface DelayedRunner {
    void runDelayed(Runnable runnable, long delayMillis);
}
