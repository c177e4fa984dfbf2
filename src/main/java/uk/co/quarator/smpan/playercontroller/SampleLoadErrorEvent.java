package uk.co.quarator.smpan.playercontroller;

/** A piece of media failed to load during playback. */
public final class SampleLoadErrorEvent {
    public final String message;

    public SampleLoadErrorEvent(String message) {
        this.message = message;
    }
}
