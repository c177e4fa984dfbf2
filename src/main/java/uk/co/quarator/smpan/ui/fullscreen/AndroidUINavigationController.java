package uk.co.quarator.smpan.ui.fullscreen;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where the player's UI is: embedded in the app's screens or full screen. The embedded windows
 * have no full-screen route, so the player is never full screen and there is none to leave; its
 * full-screen listeners are kept and hear nothing.
 */
public final class AndroidUINavigationController {

    private final CopyOnWriteArrayList<FullScreen> fullScreenListeners = new CopyOnWriteArrayList<>();

    public void addFullScreenListener(FullScreen listener) {
        fullScreenListeners.addIfAbsent(listener);
    }

    public void removeFullScreenListener(FullScreen listener) {
        fullScreenListeners.remove(listener);
    }

    public boolean isInFullScreen() {
        return false;
    }

    public void exitFullScreen() {
    }
}
