package uk.co.quarator.smpan.media.errors;

/** The media selector offered no connection in a transfer format the player can play. */
public final class PlayableContentNotAvailableError extends MediaResolverError {
    public PlayableContentNotAvailableError() {
        super("no_playable_content", "No playable content available");
    }
}
