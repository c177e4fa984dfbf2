package uk.co.quarator.smpan.domainEvents;

/** The user asked to play. */
public final class PlayPressed {
    public PlayPressed() {
    }
}
