/*
 * elapsedRealtime counts from boot and keeps counting through deep sleep, so its values can only
 * be compared within one boot.
 */
package uk.co.quarator.smpan.monitoring;

import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

/** The device's monotonic clock. */
public final class SystemClock implements Clock {
    @Override
    public TimeStamp time() {
        return TimeStamp.fromMilliseconds(android.os.SystemClock.elapsedRealtime());
    }
}
