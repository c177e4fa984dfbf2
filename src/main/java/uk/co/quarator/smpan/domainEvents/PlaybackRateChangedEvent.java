package uk.co.quarator.smpan.domainEvents;

/** The player's playback speed changed. */
public final class PlaybackRateChangedEvent {
    public final float rate;

    public PlaybackRateChangedEvent(float rate) {
        this.rate = rate;
    }
}
