package uk.co.quarator.smpan.playercontroller;

import uk.co.quarator.smpan.media.errors.SMPError;

/** A decoder failed to load its content. */
public final class LoadingErrorEvent {
    public final SMPError smpError;

    public LoadingErrorEvent(SMPError smpError) {
        this.smpError = smpError;
    }
}
