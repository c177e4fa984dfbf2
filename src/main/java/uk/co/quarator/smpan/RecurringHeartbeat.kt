/*
 * A HeartBeat subtype that adds no state of its own: it passes every constructor argument straight
 * to HeartBeat and only narrows equality. @JvmOverloads gives Java callers overloads that omit the
 * buffering duration, or both the duration and the buffering count, which then default to null.
 */
package uk.co.quarator.smpan

import kotlin.jvm.JvmOverloads
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentMediaSet
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

class RecurringHeartbeat @JvmOverloads constructor(
    vpid: MediaContentIdentifier,
    avType: MediaMetadata.MediaAvType,
    mediaType: MediaMetadata.MediaType,
    mediaProgress: MediaProgress,
    resolvedContentSupplier: ResolvedContentSupplier,
    resolvedTransferFormat: ResolvedTransferFormat,
    decoderMediaBitrate: MediaBitrate,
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
    /**
     * Only another RecurringHeartbeat can be equal, and HeartBeat's own check must also pass, so a
     * plain HeartBeat with the same fields is never equal to one.
     */
    override fun equals(o: Any?): Boolean {
        return o is RecurringHeartbeat && super.equals(o)
    }

    override fun hashCode(): Int {
        // Every instance returns the same class-based hash, which keeps equal objects' hashes
        // equal whatever fields HeartBeat compares.
        return RecurringHeartbeat::class.java.hashCode()
    }
}
