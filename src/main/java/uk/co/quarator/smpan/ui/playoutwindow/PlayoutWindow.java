package uk.co.quarator.smpan.ui.playoutwindow;

import android.view.ViewGroup;

/**
 * A window that shows the player's media in a view group, with plugins drawn on its layers.
 */
public interface PlayoutWindow {

    /** Something added to a playout window; attached while the window shows. */
    interface Plugin {
        void attachPlugin();

        void detachPlugin();
    }

    /** Makes a window's plugin when the window is set up. */
    interface PluginFactory {
        Plugin initialisePlugin(PluginInitialisationContext pluginInitialisationContext);
    }

    /** The window's layers above the media that plugins draw on. */
    interface ViewLayers {
        ViewGroup top();

        ViewGroup bottom();
    }

    void attachToViewGroup(ViewGroup viewGroup);
}
