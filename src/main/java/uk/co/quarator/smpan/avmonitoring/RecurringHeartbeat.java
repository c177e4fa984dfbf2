/*
 * A final subtype of HeartBeat with no fields or behaviour of its own; only its class sets a later
 * beat apart from the PlaySuccess beat.
 */
package uk.co.quarator.smpan.avmonitoring;

import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier;
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat;
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

/**
 * The heartbeat reported at each later beat.
 */
final class RecurringHeartbeat extends HeartBeat {
    /**
     * The parameters match PlaySuccess one for one, and all nine go unchanged to HeartBeat, so
     * switching a beat's kind only means choosing the other constructor.
     */
    RecurringHeartbeat(MediaContentIdentifier vpid, MediaMetadata.MediaAvType avType, MediaMetadata.MediaType mediaType,
            MediaProgress mediaProgress, ResolvedContentSupplier resolvedContentSupplier,
            ResolvedTransferFormat resolvedTransferFormat, MediaBitrate totalBitrate,
            DecoderLibraryName decoderLibraryName, DecoderLibraryVersion decoderLibraryVersion) {
        super(vpid, avType, mediaType, mediaProgress, resolvedContentSupplier, resolvedTransferFormat, totalBitrate,
                decoderLibraryName, decoderLibraryVersion);
    }
}
