/*
 * Mirrors the player chrome's visibility onto the top furniture, with each plugin forwarding
 * hidden and shown events from the system UI control to the callback. The Factory holds one
 * callback and builds a fresh plugin, wired to the context's system UI control, every time it is
 * asked to initialise one.
 */
package bbc.mobile.news.v3.smp.controls;

import bbc.mobile.news.v3.ui.newstream.items.story.states.video.TopFurnitureCallback;

import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable;

public class SMPChromeVisibilityPlugin implements PlayoutWindow.Plugin {

    /**
     * The listener is added here rather than in attachPlugin and is not removed in detachPlugin,
     * since both of those do nothing; forwarding lasts as long as the control keeps the listener.
     */
    public SMPChromeVisibilityPlugin(SMPChromeObservable systemUIControl, TopFurnitureCallback topFurnitureCallback) {

        systemUIControl.addUIListener(new SMPChromeObservable.ChromeEventListener() {
            @Override
            public void hidden() {
                topFurnitureCallback.hide();
            }

            @Override
            public void shown() {
                topFurnitureCallback.show();
            }
        });
    }

    @Override
    public void attachPlugin() {

    }

    @Override
    public void detachPlugin() {

    }

    public static class Factory implements PlayoutWindow.PluginFactory {
		/**
		 * Shared by every plugin this factory creates.
		 */
		private TopFurnitureCallback topFurnitureCallback;

		public Factory(TopFurnitureCallback topFurnitureCallback) {
            this.topFurnitureCallback = topFurnitureCallback;
        }

        @Override
        public PlayoutWindow.Plugin initialisePlugin(PluginInitialisationContext pluginInitialisationContext) {
            return new SMPChromeVisibilityPlugin(pluginInitialisationContext.getSystemUIControl(),topFurnitureCallback);
        }
    }
}
