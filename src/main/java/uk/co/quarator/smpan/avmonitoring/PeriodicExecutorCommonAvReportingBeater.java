/*
 * Drives beats from a PeriodicExecutor every ten seconds and keeps at most one runnable scheduled.
 * startBeating wraps the current listener in a HeartbeatTimingRunnable and schedules it, and reset
 * stops it so that beating can start again.
 */
package uk.co.quarator.smpan.avmonitoring;

import uk.co.quarator.smpan.timing.Interval;
import uk.co.quarator.smpan.timing.PeriodicExecutor;

public class PeriodicExecutorCommonAvReportingBeater implements CommonAvReportingBeater {

    public static final int INTERVAL_IN_MILLIS = 10000;
    private PeriodicExecutor periodicExecutor;
    private Runnable runnable;
    private BeatListener beatListener;
    /**
     * True exactly when runnable is non-null, because startBeating sets both and reset clears
     * both.
     */
    private boolean heartbeatScheduled;

    public PeriodicExecutorCommonAvReportingBeater(PeriodicExecutor periodicExecutor) {
        this.periodicExecutor = periodicExecutor;
    }

    @Override
    public void reset() {
        // The guard makes reset a no-op when nothing is scheduled.
        if (runnable != null) {
            periodicExecutor.stopRunnable(runnable);
            runnable = null;
            heartbeatScheduled = false;
        }
    }

    @Override
    public void setBeatListener(BeatListener beatListener) {
        this.beatListener = beatListener;
    }

    @Override
    public void startBeating() {
        if (heartbeatScheduled) return;

        HeartbeatTimingRule rule = new HeartbeatTimingRule();
        // The listener is captured here, so setBeatListener must be called before startBeating; a
        // later change does not reach an already running runnable.
        runnable = new HeartbeatTimingRunnable(rule, beatListener);
        periodicExecutor.startRunning(runnable, Interval.fromMillis(INTERVAL_IN_MILLIS));

        heartbeatScheduled = true;
    }
}
