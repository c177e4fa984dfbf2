package uk.co.quarator.smpan.ui.fullscreen;

/**
 * Where the player's UI is: embedded in the app's screens or full screen. The embedded windows
 * have no full-screen route, so the player is never full screen and there is none to leave.
 */
public final class AndroidUINavigationController {

    public boolean isInFullScreen() {
        return false;
    }

    public void exitFullScreen() {
    }
}
