/*
 * Bundles what resolution produced: a resolved url, a content supplier, the content identifier, a
 * decoder and a transfer format. A single optional status listener can be attached and receives
 * resume notices. Equality and hash consider only the resolved url and the supplier.
 */
package uk.co.quarator.smpan.media.model;

import uk.co.quarator.smpan.playback.abstraction.Decoder;

public final class ResolvedContentConnection {
    public final Decoder decoder;
    public final MediaContentIdentifier mediaContentIdentifier;
    public final ResolvedContentSupplier contentSupplier;
    public final ResolvedContentUrl resolvedContentUrl;
    /**
     * The only field that is public and mutable; the rest are fixed at construction.
     */
    public ResolvedTransferFormat transferFormat;
    private StatusListener statusListener;

    public ResolvedContentConnection(ResolvedContentUrl resolvedContentUrl, ResolvedContentSupplier contentSupplier,
                                     MediaContentIdentifier mediaContentIdentifier, Decoder decoder, ResolvedTransferFormat transferFormat) {
        this.contentSupplier = contentSupplier;
        this.mediaContentIdentifier = mediaContentIdentifier;
        this.decoder = decoder;
        this.transferFormat = transferFormat;
        this.resolvedContentUrl = resolvedContentUrl;
    }

    /**
     * Holds one listener at a time: a second call replaces the first, and passing null removes it.
     */
    public void addListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares the exact class; the class is final, so no subclass can reach this check.
        if (o == null || ResolvedContentConnection.class != o.getClass()) return false;

        ResolvedContentConnection that = (ResolvedContentConnection) o;

        // Decoder, identifier and transfer format take no part, so connections that differ only in
        // those are equal.
        if (resolvedContentUrl != null ? !resolvedContentUrl.equals(that.resolvedContentUrl) : that.resolvedContentUrl != null)
            return false;

        return contentSupplier != null ? contentSupplier.equals(that.contentSupplier) : that.contentSupplier == null;

    }

    @Override
    public int hashCode() {
        int result = resolvedContentUrl != null ? resolvedContentUrl.hashCode() : 0;
        // Combines the two hashes with 31; for example url hash 5 and supplier hash 2 give 31 * 5
        // + 2 = 157, and a null part counts as 0.
        result = 31 * result + (contentSupplier != null ? contentSupplier.hashCode() : 0);
        return result;
    }

    public void playbackResumed() {
        // With no listener attached the notice is dropped.
        if (statusListener !=null){
            statusListener.playbackResumed();
        }
    }

    @Override
    public final String toString() {
        // The identifier is printed through its own toString under the vpid label; uri and subs
        // print as null when there is no resolved url.
        return String.format("vpid: %s content supplier: %s uri: %s subs: %s", mediaContentIdentifier, contentSupplier, resolvedContentUrl != null ? resolvedContentUrl.contentUrl() : null, resolvedContentUrl != null ? resolvedContentUrl.subTitleUrl() : null);
    }

    public interface StatusListener {
        void playbackResumed();
    }
}
