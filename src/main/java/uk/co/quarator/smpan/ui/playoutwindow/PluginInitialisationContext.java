/*
 * Holds what a window hands each plugin factory. Every field is final and set once in the
 * constructor, and the getters only return them, so a plugin sees the same objects for its whole
 * life. The embedded playout window passes the player as commands, events and user interface
 * alike, and itself as both chrome and chrome observable.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.SMPUserInterface;
import uk.co.quarator.smpan.ui.systemui.SMPChrome;
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable;

/**
 * What a plugin is given when its window sets it up: the player's commands, events and UI, the
 * window's layers, and its chrome (controls) to show, hide and observe.
 */
public final class PluginInitialisationContext {

    private final SMPCommandable smpCommandable;
    private final SMPObservable smpObservable;
    private final SMPUserInterface smpUserInterface;
    private final PlayoutWindow.ViewLayers viewLayers;
    private final SMPChrome smpChrome;
    /**
     * The chrome observable, the one plugins add ChromeEventListeners to.
     */
    private final SMPChromeObservable systemUIControl;

    public PluginInitialisationContext(SMPCommandable smpCommandable, SMPObservable smpObservable,
                                       SMPUserInterface smpUserInterface, PlayoutWindow.ViewLayers viewLayers,
                                       SMPChrome smpChrome, SMPChromeObservable systemUIControl) {
        // Nothing is checked for null here; each getter returns what it was given.
        this.smpCommandable = smpCommandable;
        this.smpObservable = smpObservable;
        this.smpUserInterface = smpUserInterface;
        this.viewLayers = viewLayers;
        this.smpChrome = smpChrome;
        this.systemUIControl = systemUIControl;
    }

    public SMPCommandable getSmpCommandable() {
        return smpCommandable;
    }

    public SMPObservable getSmpObservable() {
        return smpObservable;
    }

    public SMPUserInterface getSmpUserInterface() {
        return smpUserInterface;
    }

    public PlayoutWindow.ViewLayers getViewLayers() {
        return viewLayers;
    }

    public SMPChrome getSmpChrome() {
        return smpChrome;
    }

    public SMPChromeObservable getSystemUIControl() {
        return systemUIControl;
    }
}
