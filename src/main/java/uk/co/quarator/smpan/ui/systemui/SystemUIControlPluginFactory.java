/*
 * Keeps the Android system bars and the player chrome in step, except while a playback error is
 * showing. The factory builds a plugin bound to the top view layer. When the chrome hides, the
 * plugin hides the status and navigation bars, but only in full screen; when it shows, it restores
 * them. In the other direction, system bar visibility changes are forwarded to the chrome as show
 * or hide. An error sets a flag that pins the bars visible and stops both directions of syncing,
 * until the next loading state clears it.
 */
package uk.co.quarator.smpan.ui.systemui;

import android.view.View;
import android.view.ViewGroup;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.SMPUserInterface;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;

@SMPUnpublished
@SMPKeep
public final class SystemUIControlPluginFactory implements PlayoutWindow.PluginFactory {

    /**
     * Combines hiding the status bar and the navigation bar with a stable layout, so content does
     * not reflow as the bars come and go.
     */
    public static final int HIDE_SYSTEM_NAVIGATION = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    /**
     * Keeps only the most recently built plugin; each call to initialisePlugin overwrites it.
     */
    public SystemUIControlPlugin systemUIControlPlugin;

    public SystemUIControlPluginFactory() {}

    @Override
    public final PlayoutWindow.Plugin initialisePlugin(PluginInitialisationContext pluginInitialisationContext) {
        systemUIControlPlugin = new SystemUIControlPlugin(
                pluginInitialisationContext.getSmpCommandable(),
                pluginInitialisationContext.getSmpObservable(),
                pluginInitialisationContext.getSmpUserInterface(),
                pluginInitialisationContext.getViewLayers().top(),
                pluginInitialisationContext.getSmpChrome(),
                pluginInitialisationContext.getSystemUIControl());
        return systemUIControlPlugin;
    }

    public static class SystemUIControlPlugin implements PlayoutWindow.Plugin {

        public final SMPCommandable commandable;
        public final SMPObservable observable;
        public final SMPUserInterface userInterface;
        public final ViewGroup viewGroup;

        public SMPObservable.PlayerState.Loading loadingState;
        public SMPObservable.PlayerState.Error errorState;
        /**
         * Set by the error listener and cleared by the loading listener; while true, the hidden
         * callback and the visibility change listener do nothing.
         */
        public boolean errorShowing = false;

        public SystemUIControlPlugin(final SMPCommandable commandable, SMPObservable observable, SMPUserInterface userInterface, final ViewGroup viewGroup,
                                     final SMPChrome chrome, final SMPChromeObservable systemUIControl) {
            this.commandable = commandable;
            this.observable = observable;
            this.userInterface = userInterface;
            this.viewGroup = viewGroup;

            systemUIControl.addUIListener(new SMPChromeObservable.ChromeEventListener() {
                @Override
                public void shown() {
                    SystemUIControlPlugin.this.viewGroup.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }

                @Override
                public void hidden() {
                    // Leaves the bars visible as set by the error handler, so the user is not left
                    // without navigation on an error screen.
                    if (errorShowing) {
                        return;
                    }
                    // Outside full screen the bars stay visible even when the chrome hides.
                    if (SystemUIControlPlugin.this.userInterface.fullScreenNavigationController().isInFullScreen()) {
                        SystemUIControlPlugin.this.viewGroup.setSystemUiVisibility(HIDE_SYSTEM_NAVIGATION);
                    } else {
                        SystemUIControlPlugin.this.viewGroup.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }

            });

            // Both listeners are registered here at construction; attachPlugin and detachPlugin
            // add and remove these same instances later.
            addErrorListener();
            addLoadingListener();

            viewGroup.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Together with the chrome listener this forms a loop: hiding the chrome sets
                    // HIDE_SYSTEM_NAVIGATION, whose nonzero visibility arrives here and calls
                    // hideChrome.
                    if (!errorShowing) {
                        if (isVisibleFlag(visibility)) {
                            chrome.showChrome();
                        } else {
                            chrome.hideChrome();
                        }
                    }
                }
            });
        }

        @Override
        public void attachPlugin() {
            observable.addLoadingListener(loadingState);
            observable.addErrorStateListener(errorState);
        }

        @Override
        public void detachPlugin() {
            observable.removeLoadingListener(loadingState);
            observable.removeErrorStateListener(errorState);
        }

        /**
         * SYSTEM_UI_FLAG_VISIBLE is zero, so this is true only when no flag is set; for example,
         * LAYOUT_STABLE alone counts as not visible.
         */
        public final boolean isVisibleFlag(int visibility) {
            return visibility == View.SYSTEM_UI_FLAG_VISIBLE;
        }

        public final void addErrorListener() {
            errorState = new SMPObservable.PlayerState.Error() {
                @Override
                public void error(SMPError SMPError) {
                    errorShowing = true;
                    // Forces the bars back on whatever state the chrome listener last set.
                    viewGroup.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }

                @Override
                public void leavingError() {

                }
            };
            observable.addErrorStateListener(errorState);
        }

        public final void addLoadingListener() {
            loadingState = new SMPObservable.PlayerState.Loading() {
                @Override
                public void loading() {
                    // A new load is taken as leaving the error screen, so normal syncing resumes.
                    errorShowing = false;
                }

                @Override
                public void leavingLoading() {

                }
            };
            observable.addLoadingListener(loadingState);
        }
    }
}
