package uk.co.quarator.smpan.domainEvents;

/** The player tries again after an error. */
public final class TryAgainEvent {
    public TryAgainEvent() {
    }
}
