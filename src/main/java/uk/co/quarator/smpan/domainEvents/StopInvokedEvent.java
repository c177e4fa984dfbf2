package uk.co.quarator.smpan.domainEvents;

/** The player was asked to stop. */
public final class StopInvokedEvent {
    public StopInvokedEvent() {
    }
}
