/*
 * Each method asks the builder for one kind of heartbeat and hands it straight to trackHeartbeat,
 * so every heartbeat is built at the moment it is sent; errors go through trackError instead.
 */
package uk.co.quarator.smpan.avmonitoring;

/**
 * Builds the heartbeat of each kind from the current playback and reports it.
 */
final class HeartBeatSender {

    private final CommonAvReporting commonAvReporting;
    private final HeartbeatBuilder heartbeatBuilder;

    HeartBeatSender(CommonAvReporting commonAvReporting, HeartbeatBuilder heartbeatBuilder) {
        this.commonAvReporting = commonAvReporting;
        this.heartbeatBuilder = heartbeatBuilder;
    }

    void sendInitialHeartbeat() {
        commonAvReporting.trackHeartbeat(heartbeatBuilder.makeInitialHeartbeat());
    }

    void sendHeartbeat() {
        commonAvReporting.trackHeartbeat(heartbeatBuilder.makeRecurringHeartbeat());
    }

    void sendEndedHeartbeat() {
        commonAvReporting.trackHeartbeat(heartbeatBuilder.makeEndedHeartbeat());
    }
}
