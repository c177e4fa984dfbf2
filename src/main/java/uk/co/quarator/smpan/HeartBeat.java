/*
 * An immutable snapshot of one playback report, holding content identity, A/V and media type,
 * progress, delivery format, bitrate, decoder library and buffering figures. A subclass supplies
 * the values once through the constructor, and the getters only read them back. Equality and
 * hashing use the same ten fields and leave out both buffering figures, so two snapshots that
 * differ only in buffering count as the same.
 */
package uk.co.quarator.smpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaContentMediaSet;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier;
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat;
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public abstract class HeartBeat {

    public final MediaContentIdentifier vpid;
    public final MediaContentMediaSet mediaSet;
    public final MediaMetadata.MediaAvType avType;
    public final MediaMetadata.MediaType mediaType;
    public final MediaProgress mediaProgress;
    @Nullable
    public final ResolvedContentSupplier resolvedContentSupplier;
    public final ResolvedTransferFormat resolvedTransferFormat;
    public final MediaBitrate totalBitrate;
    public final DecoderLibraryName decoderLibraryName;
    public final DecoderLibraryVersion decoderLibraryVersion;
    /**
     * Neither this field nor bufferDuration takes part in equals or hashCode, so changing only
     * these keeps two instances equal.
     */
    public final Integer bufferingEvents;
    public final Float bufferDuration;

    /**
     * mediaSet comes last in the parameter list, unlike its place among the fields, so callers
     * must pass arguments in this order and not in field order.
     */
    @SMPUnpublished
    public HeartBeat(MediaContentIdentifier vpid, MediaMetadata.MediaAvType avType, MediaMetadata.MediaType mediaType,
                        MediaProgress mediaProgress, @Nullable ResolvedContentSupplier resolvedContentSupplier,
                        ResolvedTransferFormat resolvedTransferFormat, MediaBitrate totalBitrate,
                        @NonNull DecoderLibraryName decoderLibraryName, @NonNull DecoderLibraryVersion decoderLibraryVersion,
                        Integer bufferingEvents, @Nullable Float bufferDuration, MediaContentMediaSet mediaSet) {
        this.vpid = vpid;
        this.avType = avType;
        this.mediaType = mediaType;
        this.mediaProgress = mediaProgress;
        this.resolvedContentSupplier = resolvedContentSupplier;
        this.resolvedTransferFormat = resolvedTransferFormat;
        this.totalBitrate = totalBitrate;
        this.decoderLibraryName = decoderLibraryName;
        this.decoderLibraryVersion = decoderLibraryVersion;
        this.bufferingEvents = bufferingEvents;
        this.bufferDuration = bufferDuration;
        this.mediaSet = mediaSet;
    }

    public MediaContentIdentifier getVpid() {
        return vpid;
    }

    public MediaMetadata.MediaAvType getAvType() {
        return avType;
    }

    public MediaMetadata.MediaType getMediaType() {
        return mediaType;
    }

    public MediaProgress getMediaProgress() {
        return mediaProgress;
    }

    @Nullable
    public ResolvedContentSupplier getResolvedContentSupplier() {
        return resolvedContentSupplier;
    }

    public ResolvedTransferFormat getResolvedTransferFormat() {
        return resolvedTransferFormat;
    }

    public MediaBitrate getTotalBitrate() {
        return totalBitrate;
    }

    public DecoderLibraryName getDecoderLibraryName() {
        return decoderLibraryName;
    }

    public DecoderLibraryVersion getDecoderLibraryVersion() {
        return decoderLibraryVersion;
    }

    public Integer getBufferingEvents() {
        return bufferingEvents;
    }

    @Nullable
    public Float getBufferDuration() {
        return bufferDuration;
    }

    public MediaContentMediaSet getMediaSet() {
        return mediaSet;
    }

    /**
     * Null-tolerant comparison: two nulls are equal, a null against a non-null is not, and
     * otherwise a's own equals decides. For example, areEqual(null, null) is true and
     * areEqual(null, x) is false.
     */
    public final boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test lets any HeartBeat subclass match another subclass with the same
        // field values, since the runtime class is never compared.
        if (o == null || !(o instanceof HeartBeat)) {
            return false;
        }

        HeartBeat other = (HeartBeat) o;
        // vpid, avType and mediaType are compared with a direct equals call, so on this object
        // they must be non-null. The remaining seven fields go through areEqual and may be null on
        // either side.
        return vpid.equals(((HeartBeat) o).vpid) &&
               areEqual(mediaSet, other.mediaSet) &&
               avType.equals(other.avType) &&
               mediaType.equals(other.mediaType) &&
               areEqual(mediaProgress, other.mediaProgress) &&
               areEqual(resolvedContentSupplier, other.resolvedContentSupplier) &&
               areEqual(resolvedTransferFormat, other.resolvedTransferFormat) &&
               areEqual(totalBitrate, other.totalBitrate) &&
               areEqual(decoderLibraryName, other.decoderLibraryName) &&
               areEqual(decoderLibraryVersion, other.decoderLibraryVersion);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the ten fields that equals compares, keeping equal objects on equal hash
        // codes. Arrays.hashCode counts a null element as 0 and depends on element order.
        return Arrays.hashCode(new Object[] {
                vpid, mediaSet, avType, mediaType, mediaProgress, resolvedContentSupplier,
                resolvedTransferFormat, totalBitrate, decoderLibraryName, decoderLibraryVersion
        });
    }

    @Override
    public String toString() {
        // Starts with the runtime class description, then adds one "name: value" line per field,
        // including the two buffering fields. String concatenation prints a null value as "null".
        String result = this.getClass().toString();
        result += "vpid: " + getVpid() + "\n";
        result += "avType: " + getAvType() + "\n";
        result += "mediaType: " + getMediaType() + "\n";
        result += "mediaProgress: " + getMediaProgress() + "\n";
        result += "resolvedContentSupplier: " + getResolvedContentSupplier() + "\n";
        result += "resolvedTransferFormat: " + getResolvedTransferFormat() + "\n";
        result += "totalBitrate: " + getTotalBitrate() + "\n";
        result += "decoderLibraryName: " + getDecoderLibraryName() + "\n";
        result += "decoderLibraryVersion: " + getDecoderLibraryVersion() + "\n";
        result += "bufferingEvents: " + getBufferingEvents() + "\n";
        result += "bufferDuration: " + getBufferDuration() + "\n";

        return result;
    }
}
