package uk.co.quarator.smpan.avmonitoring;

import uk.co.quarator.smpan.media.errors.SMPError;

/**
 * Reported when playback fails on one CDN and the player tries the next.
 */
final class AttemptCDNFailoverSMPError extends SMPError {
    AttemptCDNFailoverSMPError() {
        super("attempt_cdn_failover", "Playback failed on a CDN; trying the next");
    }
}
