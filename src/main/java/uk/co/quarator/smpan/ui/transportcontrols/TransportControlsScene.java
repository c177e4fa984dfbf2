package uk.co.quarator.smpan.ui.transportcontrols;

/**
 * The transport controls over the media: play/pause, the scrub bar and the jump buttons.
 */
public interface TransportControlsScene {

    /** Told of the user's moves on the scrub bar and jump buttons; times in milliseconds. */
    interface ScrubEventListener {
        void scrubTo(long position, long remaining);

        void onRelease();

        void onTouch(long remaining);

        void jumpBackward();

        void jumpForward();

        void onDragTo(long position);
    }
}
