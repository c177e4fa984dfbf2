/*
 * Subscribes itself to the player's error state when constructed and, on each entry into that
 * state, sends one error report pairing the SMPError with a freshly built heartbeat.
 */
package uk.co.quarator.smpan.avmonitoring;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.media.errors.SMPError;

/**
 * Reports each error the player enters, with the heartbeat of the playback it ended.
 */
final class ErrorStatHandler implements SMPObservable.PlayerState.Error {

    private final CommonAvReporting commonAvReporting;
    private final HeartbeatBuilder heartbeatBuilder;

    ErrorStatHandler(SMP smp, CommonAvReporting commonAvReporting, HeartbeatBuilder heartbeatBuilder) {
        this.commonAvReporting = commonAvReporting;
        this.heartbeatBuilder = heartbeatBuilder;
        // The fields are set before registering, so a callback during addErrorStateListener finds
        // them ready.
        smp.addErrorStateListener(this);
    }

    @Override
    public void error(SMPError errorMessage) {
        commonAvReporting.trackError(heartbeatBuilder.makeErroredHeartbeat(), errorMessage);
    }

    /**
     * Leaving the error state reports nothing.
     */
    @Override
    public void leavingError() {
    }
}
