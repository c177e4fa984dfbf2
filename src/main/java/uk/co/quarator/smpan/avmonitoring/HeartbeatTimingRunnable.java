package uk.co.quarator.smpan.avmonitoring;

/** On each tick, beats the listener when the timing rule says a heartbeat is due. */
final class HeartbeatTimingRunnable implements Runnable {
    private final HeartbeatTimingRule rule;
    private final BeatListener beatListener;

    HeartbeatTimingRunnable(HeartbeatTimingRule rule, BeatListener beatListener) {
        this.rule = rule;
        this.beatListener = beatListener;
    }

    @Override
    public void run() {
        if (rule.timingRuleSatisfied() && beatListener != null) {
            beatListener.beat();
        }
    }
}
