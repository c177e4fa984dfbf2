/*
 * A playout-window plugin made through Factory. Attaching subscribes it to the player's ended
 * event and detaching unsubscribes it, so only an attached plugin reacts. When the media ends, it
 * leaves full screen if the navigation controller reports being in it.
 */
package uk.co.quarator.smpan.ui;

import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;

/**
 * Leaves full screen when the media ends, while the window it belongs to shows.
 */
public final class ExitFullscreenWhenEndedPlugin implements PlayoutWindow.Plugin, SMPObservable.PlayerState.Ended {

    private final SMPObservable observable;
    private final AndroidUINavigationController navigationController;

    ExitFullscreenWhenEndedPlugin(SMPObservable observable, AndroidUINavigationController navigationController) {
        this.observable = observable;
        this.navigationController = navigationController;
    }

    @Override
    public void attachPlugin() {
        observable.addEndedListener(this);
    }

    @Override
    public void detachPlugin() {
        observable.removeEndedListener(this);
    }

    @Override
    public void ended() {
        // Because of this check, an ended event outside full screen makes no navigation call.
        if (navigationController.isInFullScreen()) {
            navigationController.exitFullScreen();
        }
    }

    public static final class Factory implements PlayoutWindow.PluginFactory {
        @Override
        public PlayoutWindow.Plugin initialisePlugin(PluginInitialisationContext context) {
            // Takes the player observable and the full-screen navigation controller from the
            // initialisation context; the constructor is package-private, so outside the package
            // the plugin is made only here.
            return new ExitFullscreenWhenEndedPlugin(context.getSmpObservable(),
                    context.getSmpUserInterface().fullScreenNavigationController());
        }
    }
}
