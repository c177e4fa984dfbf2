package uk.co.quarator.smpan.domainEvents;

/** The user asked to pause. */
public final class PausePressed {
    public PausePressed() {
    }
}
