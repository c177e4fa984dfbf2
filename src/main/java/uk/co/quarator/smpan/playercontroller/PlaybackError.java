package uk.co.quarator.smpan.playercontroller;

/** A decoder's report that playback failed. */
public final class PlaybackError {
    private final String message;

    public PlaybackError(String message) {
        this.message = message;
    }

    public String message() {
        return message;
    }
}
