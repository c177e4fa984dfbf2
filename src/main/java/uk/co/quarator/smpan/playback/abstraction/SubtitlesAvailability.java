package uk.co.quarator.smpan.playback.abstraction;

/**
 * Announced when a decoder is attached: whether the loaded media has subtitles to show.
 */
public final class SubtitlesAvailability {
    private boolean available;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
