/*
 * Offers the media player app when the SMP enters its error state with a
 * PlayableContentNotAvailableError. attachPlugin registers this object for metadata and error
 * states, and mediaUpdated keeps the latest media id for the positive action. The prompt view
 * calls back through PromptView.Listener; each path records one statistic, and both buttons end in
 * close, which hides the prompt and stops the player.
 */
package uk.co.quarator.smpan.fallback;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.media.errors.PlayableContentNotAvailableError;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

/**
 * When the player fails because it has no playable content for the media, shows the prompt: the
 * positive action plays the media in the media player app (installing it first when it is not
 * installed), the neutral one puts it off. Either way the prompt hides and the player stops.
 */
final class MediaPlayerPromptPresenter implements PlayoutWindow.Plugin, SMPObservable.PlayerState.Error,
        SMPObservable.MetadataListener, PromptView.Listener {

    private final PromptView promptView;
    private final PromptViewModel promptViewModel;
    private final MarketPlace marketPlace;
    private final MediaPlayerDetectionHelper mediaPlayerDetectionHelper;
    private final SMPCommandable smpCommandable;
    private final SMPObservable smpObservable;
    private final NoPlayableContentFallbackAction action;
    private final MediaPlayerPromptStats stats;
    /**
     * Null until the first mediaUpdated call; a null id is still passed on to playElsewhere.
     */
    private MediaContentIdentifier currentMedia;

    MediaPlayerPromptPresenter(PromptView promptView, PromptViewModel promptViewModel, MarketPlace marketPlace,
                               MediaPlayerDetectionHelper mediaPlayerDetectionHelper, SMPCommandable smpCommandable,
                               SMPObservable smpObservable, NoPlayableContentFallbackAction action, MediaPlayerPromptStats stats) {
        this.promptView = promptView;
        this.promptViewModel = promptViewModel;
        this.marketPlace = marketPlace;
        this.mediaPlayerDetectionHelper = mediaPlayerDetectionHelper;
        this.smpCommandable = smpCommandable;
        this.smpObservable = smpObservable;
        this.action = action;
        this.stats = stats;
    }

    @Override
    public void attachPlugin() {
        smpObservable.addMetadataListener(this);
        smpObservable.addErrorStateListener(this);
    }

    /**
     * Also hides the prompt so it cannot stay on screen after the plugin is removed.
     */
    @Override
    public void detachPlugin() {
        smpObservable.removeMetadataListener(this);
        smpObservable.removeErrorStateListener(this);
        promptView.hide();
    }

    @Override
    public void mediaUpdated(MediaMetadata metadata) {
        currentMedia = metadata.getMediaContentIdentified();
    }

    /**
     * Any other error type is ignored; the statistic is recorded before the prompt is shown.
     */
    @Override
    public void error(SMPError errorMessage) {
        if (errorMessage instanceof PlayableContentNotAvailableError) {
            stats.promptShown();
            promptView.show(promptViewModel, this);
        }
    }

    /**
     * Hides the prompt when the player leaves the error state, without recording any statistic.
     */
    @Override
    public void leavingError() {
        promptView.hide();
    }

    @Override
    public void neutralActionPerformed() {
        stats.promptDeferred();
        close();
    }

    @Override
    public void positiveActionPerformed() {
        // Checked when the button is pressed, not when the prompt was shown, so an install made in
        // between leads straight to the launch.
        if (mediaPlayerDetectionHelper.isMediaPlayerInstalled()) {
            stats.mediaPlayerLaunched();
            action.playElsewhere(currentMedia);
        } else {
            stats.mediaPlayerInstallRequested();
            marketPlace.openMediaPlayerListing();
        }
        close();
    }

    /**
     * Hides first, then stops the player; both buttons share this ending.
     */
    private void close() {
        promptView.hide();
        smpCommandable.stop();
    }
}
