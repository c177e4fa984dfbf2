package uk.co.quarator.smpan.ui.systemui;

/**
 * Tells listeners when the player's chrome is shown or hidden.
 */
public interface SMPChromeObservable {

    interface ChromeEventListener {
        void shown();

        void hidden();
    }

    void addUIListener(ChromeEventListener listener);
}
