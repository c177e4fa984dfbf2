/*
 * Called on each tick that HeartbeatTimingRunnable finds due for a heartbeat.
 */
package uk.co.quarator.smpan.avmonitoring;

public interface BeatListener {
    void beat();
}
