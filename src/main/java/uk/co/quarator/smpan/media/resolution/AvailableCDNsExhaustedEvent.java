package uk.co.quarator.smpan.media.resolution;

import uk.co.quarator.smpan.media.errors.SMPError;

/** Failover found no further connection to try. */
public final class AvailableCDNsExhaustedEvent {
    public final SMPError smpError;

    public AvailableCDNsExhaustedEvent(SMPError smpError) {
        this.smpError = smpError;
    }
}
