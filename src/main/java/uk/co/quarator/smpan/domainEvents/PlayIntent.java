package uk.co.quarator.smpan.domainEvents;

/** The player was asked to play new content. */
public final class PlayIntent {
    public PlayIntent() {
    }
}
