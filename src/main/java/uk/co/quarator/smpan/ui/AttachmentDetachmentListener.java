package uk.co.quarator.smpan.ui;

/**
 * Told when its part of the player's UI is attached to the screen and when it is taken off.
 */
public interface AttachmentDetachmentListener {
    void attached();

    void detached();
}
