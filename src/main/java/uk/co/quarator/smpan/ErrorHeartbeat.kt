/*
 * Builds the heartbeat used for the error case from the same playback details as the other
 * heartbeats. It forwards each argument to HeartBeat in order, except the two buffering values,
 * which it always passes as null.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentMediaSet
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

/**
 * Unlike InitialHeartbeat, the content identifier, types, progress and bitrate must be non-null
 * here; the supplier, transfer format and media set may still be null.
 */
class ErrorHeartbeat(
    vpid: MediaContentIdentifier,
    avType: MediaMetadata.MediaAvType,
    mediaType: MediaMetadata.MediaType,
    mediaProgress: MediaProgress,
    resolvedContentSupplier: ResolvedContentSupplier?,
    resolvedTransferFormat: ResolvedTransferFormat?,
    mediaBitrate: MediaBitrate,
    libraryName: DecoderLibraryName,
    libraryVersion: DecoderLibraryVersion,
    mediaSet: MediaContentMediaSet?
) : HeartBeat(
    vpid,
    avType,
    mediaType,
    mediaProgress,
    resolvedContentSupplier,
    resolvedTransferFormat,
    mediaBitrate,
    libraryName,
    libraryVersion,
    null,
    null,
    mediaSet
)
