/*
 * An immutable bus event; listeners read the connection now in use straight from its public final
 * field.
 */
package uk.co.quarator.smpan.media.resolution;

import uk.co.quarator.smpan.media.model.ResolvedContentConnection;

/** Playback moved to another connection (CDN). */
public final class CDNFailoverHasOccurredEvent {
    public final ResolvedContentConnection activeConnection;

    public CDNFailoverHasOccurredEvent(ResolvedContentConnection activeConnection) {
        this.activeConnection = activeConnection;
    }
}
