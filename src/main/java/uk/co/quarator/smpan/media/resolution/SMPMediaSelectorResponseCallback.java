/*
 * Sits between the media selector client and a media resolution callback: each reply or error the
 * client reports leads to exactly one success or one failure. The identifier and the decoder
 * factory are not used here; they are only passed on into the MediatedContentConnections that is
 * built.
 */
package uk.co.quarator.smpan.media.resolution;

import uk.co.quarator.mediaselector.MediaSelectorResponse;
import uk.co.quarator.mediaselector.MediaSelectorResponseCallback;
import uk.co.quarator.mediaselector.models.BBCMediaItem;
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorSelectionUnavailableError;
import uk.co.quarator.smpan.media.errors.MediaResolverError;
import uk.co.quarator.smpan.media.errors.PlayableContentNotAvailableError;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory;

/**
 * Turns a media selector reply for an identifier into its connections. The first item with a
 * connection in a transfer format the player plays is taken; none (or a selection the media
 * selector has not) is "no playable content", other media selector errors a resolver error.
 */
public final class SMPMediaSelectorResponseCallback implements MediaSelectorResponseCallback {
    private final MediaContentIdentifier mediaContentIdentifier;
    private final MediaResolutionCallback mediaResolutionCallback;
    /**
     * Passed on unchanged. MediaContentVpid passes one that answers with a null decoder.
     */
    private final DecoderFactory decoderFactory;

    public SMPMediaSelectorResponseCallback(MediaContentIdentifier mediaContentIdentifier,
                                            MediaResolutionCallback mediaResolutionCallback,
                                            DecoderFactory decoderFactory) {
        this.mediaContentIdentifier = mediaContentIdentifier;
        this.mediaResolutionCallback = mediaResolutionCallback;
        this.decoderFactory = decoderFactory;
    }

    @Override
    public void onSuccess(MediaSelectorResponse response) {
        for (BBCMediaItem item : response.getItems()) {
            for (BBCMediaItemConnection connection : item.getConnections()) {
                // The scan stops at the first playable connection in any item. For example, with
                // item A holding only unplayable formats and item B holding one "dash" connection
                // among others, B is chosen.
                if (PlayableContentManager.isPlayableTransportFormat(connection.getTransferFormat())) {
                    // All of the chosen item's connections are passed on, including those in
                    // formats the player cannot play, not just the one that matched.
                    mediaResolutionCallback.mediaResolutionSuccess(new MediatedContentConnections(
                            mediaContentIdentifier, item.getConnections(), item, decoderFactory));
                    // Returning here stops a second success, and the failure below, from also
                    // being sent.
                    return;
                }
            }
        }
        // Reached when the reply has no items, or when every connection of every item is in a
        // format the player cannot play.
        mediaResolutionCallback.mediaResolutionFailure(new PlayableContentNotAvailableError());
    }

    @Override
    public void onError(MediaSelectorError error) {
        // Only a selection-unavailable error counts as "no playable content"; every other media
        // selector error becomes a plain MediaResolverError.
        mediaResolutionCallback.mediaResolutionFailure(error instanceof MediaSelectorSelectionUnavailableError
                ? new PlayableContentNotAvailableError() : new MediaResolverError());
    }
}
