/*
 * Builds the first heartbeat of playback, passing every argument to HeartBeat unchanged, with the
 * buffering count and duration defaulting to null. Equality additionally requires the other object
 * to be an InitialHeartbeat, and every instance hashes to the same class-based value.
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

class InitialHeartbeat @JvmOverloads constructor(
    vpid: MediaContentIdentifier?,
    avType: MediaMetadata.MediaAvType?,
    mediaType: MediaMetadata.MediaType?,
    mediaProgress: MediaProgress?,
    resolvedContentSupplier: ResolvedContentSupplier?,
    resolvedTransferFormat: ResolvedTransferFormat?,
    decoderMediaBitrate: MediaBitrate?,
    libraryName: DecoderLibraryName,
    libraryVersion: DecoderLibraryVersion,
    bufferingEvents: Int? = null,
    bufferDuration: Float? = null,
    mediaSet: MediaContentMediaSet?
) : HeartBeat(
    vpid,
    avType,
    mediaType,
    mediaProgress,
    resolvedContentSupplier,
    resolvedTransferFormat,
    decoderMediaBitrate,
    libraryName,
    libraryVersion,
    bufferingEvents,
    bufferDuration,
    mediaSet
) {
    override fun equals(other: Any?): Boolean {
        return other is InitialHeartbeat && super.equals(other)
    }

    override fun hashCode(): Int {
        // Constant for all instances, so it agrees with equals, but every InitialHeartbeat lands
        // in the same hash bucket.
        return InitialHeartbeat::class.java.hashCode()
    }
}
