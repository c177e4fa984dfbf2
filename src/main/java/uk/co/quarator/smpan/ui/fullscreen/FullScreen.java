package uk.co.quarator.smpan.ui.fullscreen;

/**
 * Hears the player's UI go to full screen and come back.
 */
public interface FullScreen {
    void fullScreenTransitionStart();

    void exitFullScreen();
}
