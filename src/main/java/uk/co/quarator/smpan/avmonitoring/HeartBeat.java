/*
 * Snapshot of playback state for reporting: content identifier, AV and media type, progress,
 * supplier, transfer format, combined bitrate, and decoder library name and version. Every field
 * is final and set once by the package-private constructor, which subclasses in this package call.
 * equals, hashCode and toString all walk the same nine fields in the same order. Equality is
 * decided by field values alone, whatever the subclass.
 */
package uk.co.quarator.smpan.avmonitoring;

import androidx.annotation.NonNull;

import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier;
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat;
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public abstract class HeartBeat {

    private final DecoderLibraryName decoderLibraryName;
    private final DecoderLibraryVersion decoderLibraryVersion;
    private final MediaMetadata.MediaAvType avType;
    private final MediaMetadata.MediaType mediaType;
    private final MediaProgress mediaProgress;
    private final ResolvedContentSupplier resolvedContentSupplier;
    private final ResolvedTransferFormat resolvedTransferFormat;
    private final MediaBitrate totalBitrate;
    private final MediaContentIdentifier vpid;

    /**
     * vpid, avType and mediaType are dereferenced directly in equals, so they must be non-null for
     * comparisons to work. The other six fields may be null everywhere except where annotated.
     */
    HeartBeat(MediaContentIdentifier vpid,
              MediaMetadata.MediaAvType avType,
              MediaMetadata.MediaType mediaType,
              MediaProgress mediaProgress,
              ResolvedContentSupplier resolvedContentSupplier,
              ResolvedTransferFormat resolvedTransferFormat,
              MediaBitrate totalBitrate,
              @NonNull DecoderLibraryName decoderLibraryName,
              @NonNull DecoderLibraryVersion decoderLibraryVersion) {
        this.vpid =vpid;
        this.avType = avType;
        this.mediaType = mediaType;
        this.mediaProgress = mediaProgress;
        this.resolvedContentSupplier = resolvedContentSupplier;
        this.resolvedTransferFormat = resolvedTransferFormat;
        this.totalBitrate = totalBitrate;
        this.decoderLibraryName = decoderLibraryName;
        this.decoderLibraryVersion = decoderLibraryVersion;
    }

    /**
     * Null-tolerant comparison. It returns true for the same reference, which includes both null;
     * otherwise it delegates to lhs.equals only when lhs is non-null. For example, (null, x) with
     * a non-null x gives false.
     */
    private boolean areEqual(Object lhs, Object rhs) {
        return lhs == rhs || lhs != null && lhs.equals(rhs);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        // The instanceof test accepts any HeartBeat subclass. An ended heartbeat and an error
        // heartbeat with identical fields therefore compare equal.
        if (obj != null && obj instanceof HeartBeat) {
            HeartBeat peer = (HeartBeat) obj;
            // The first three comparisons call equals on this object's own value and would throw
            // if it were null. The last six go through areEqual and accept nulls on either side.
            result =
                    vpid.equals(peer.vpid) &&
                            (this.avType.equals(peer.avType)) &&
                            this.mediaType.equals(peer.mediaType) &&
                            areEqual(mediaProgress, peer.mediaProgress) &&
                            areEqual(resolvedContentSupplier, peer.resolvedContentSupplier) &&
                            areEqual(resolvedTransferFormat, peer.resolvedTransferFormat) &&
                            areEqual(totalBitrate, peer.totalBitrate) &&
                            areEqual(decoderLibraryName, peer.decoderLibraryName) &&
                            areEqual(decoderLibraryVersion, peer.decoderLibraryVersion);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines the same nine fields that equals checks, multiplying by 31 at each step, with
        // null contributing 0. This keeps objects that are equal under equals on equal hashes. For
        // example, if vpid hashes to 1 and every other field to 0, the result is 31 to the eighth
        // power; int overflow simply wraps.
        int result = hashOf(vpid);
        result = 31 * result + hashOf(avType);
        result = 31 * result + hashOf(mediaType);
        result = 31 * result + hashOf(mediaProgress);
        result = 31 * result + hashOf(resolvedContentSupplier);
        result = 31 * result + hashOf(resolvedTransferFormat);
        result = 31 * result + hashOf(totalBitrate);
        result = 31 * result + hashOf(decoderLibraryName);
        result = 31 * result + hashOf(decoderLibraryVersion);
        return result;
    }

    private static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public MediaMetadata.MediaAvType getAvType() {
        return avType;
    }

    public DecoderLibraryName getDecoderLibraryName() {
        return decoderLibraryName;
    }

    public DecoderLibraryVersion getDecoderLibraryVersion() {
        return decoderLibraryVersion;
    }

    public MediaProgress getMediaProgress() {
        return mediaProgress;
    }

    public MediaMetadata.MediaType getMediaType() {
        return mediaType;
    }

    public ResolvedContentSupplier getResolvedContentSupplier() {
        return resolvedContentSupplier;
    }

    public ResolvedTransferFormat getResolvedTransferFormat() {
        return resolvedTransferFormat;
    }

    public MediaBitrate getTotalBitrate() {
        return totalBitrate;
    }

    public MediaContentIdentifier getVpid() {
        return vpid;
    }

    @Override
    public String toString() {
        final String suffix = "\n";
        // Class.toString gives "class " plus the qualified name, and "vpid: " is appended with no
        // separator. Every field line after that ends in a newline, including the last.
        String result = getClass().toString() + "vpid: " + getVpid() + suffix;
        result += "avType: " + getAvType() + suffix;
        result += "mediaType: " + getMediaType() + suffix;
        result += "mediaProgress: " + getMediaProgress() + suffix;
        result += "resolvedContentSupplier: " + getResolvedContentSupplier() + suffix;
        result += "resolvedTransferFormat: " + getResolvedTransferFormat() + suffix;
        result += "totalBitrate: " + getTotalBitrate() + suffix;
        result += "decoderLibraryName: " + getDecoderLibraryName() + suffix;
        result += "decoderLibraryVersion: " + getDecoderLibraryVersion() + suffix;
        return result;
    }
}
