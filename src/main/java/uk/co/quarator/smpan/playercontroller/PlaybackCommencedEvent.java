package uk.co.quarator.smpan.playercontroller;

import uk.co.quarator.smpan.playback.abstraction.DecoderMediaProgress;

/** Playback began; carries the decoder's progress at that moment. */
public final class PlaybackCommencedEvent {
    public final DecoderMediaProgress mediaProgress;

    public PlaybackCommencedEvent(DecoderMediaProgress mediaProgress) {
        this.mediaProgress = mediaProgress;
    }
}
