package uk.co.quarator.smpan.media.resolution;

import uk.co.quarator.smpan.media.model.ResolvedContentConnection;

/** The media selector gave the connection playback starts with. */
public final class MediaResolvedEvent {
    public final ResolvedContentConnection activeConnection;

    public MediaResolvedEvent(ResolvedContentConnection activeConnection) {
        this.activeConnection = activeConnection;
    }
}
