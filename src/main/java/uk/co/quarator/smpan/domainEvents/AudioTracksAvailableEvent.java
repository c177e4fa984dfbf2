package uk.co.quarator.smpan.domainEvents;

import uk.co.quarator.smpan.AudioTracks;

/** The loaded media offers these audio tracks. */
public final class AudioTracksAvailableEvent {
    public final AudioTracks audioTracks;

    public AudioTracksAvailableEvent(AudioTracks audioTracks) {
        this.audioTracks = audioTracks;
    }
}
