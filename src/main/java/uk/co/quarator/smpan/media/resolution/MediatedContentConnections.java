/*
 * Turns a media item's connections into ResolvedContentConnection objects for the player. The
 * constructor picks a subtitle URL once from the connection list. getConnection and failover then
 * ask the BBCMediaItem for a connection, store its URL, supplier and transfer format in shared
 * fields, and request a decoder from the factory. When the decoder arrives, they build the
 * ResolvedContentConnection from those fields, register this object as its status listener and
 * pass it to the caller's callback.
 */
package uk.co.quarator.smpan.media.resolution;

import java.util.Iterator;
import java.util.List;

import uk.co.quarator.mediaselector.models.BBCMediaItem;
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.ResolvedContentConnection;
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier;
import uk.co.quarator.smpan.media.model.ResolvedContentUrl;
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory;

public final class MediatedContentConnections implements ContentConnections, ResolvedContentConnection.StatusListener {

    private final BBCMediaItem bbcMediaItem;
    private final MediaContentIdentifier mediaContentIdentifier;
    /**
     * The only call made on it is createDecoder, and the connection is built inside that callback,
     * so nothing is delivered until the factory calls success.
     */
    private final DecoderFactory onlyReturnsNullsForNowdecoderFactory;
    /**
     * These three are written each time a connection resolves and read later inside the decoder
     * callback. getConnection and failover share them, so success uses whatever values the last
     * resolution wrote.
     */
    private ResolvedContentUrl resolvedContentUrl;
    private ResolvedContentSupplier contentSupplier;
    private ResolvedTransferFormat transferFormat;
    private String subTitleUrl;


    /**
     * Stores the item, identifier and factory as given, with no null checks; getConnection and
     * failover dereference bbcMediaItem and the factory, so both must be non-null before either is
     * called.
     */
    public MediatedContentConnections(final MediaContentIdentifier idMedia,
                                      final List<BBCMediaItemConnection> connections,
                                      final BBCMediaItem bbcMediaItem,
                                      DecoderFactory decoderFactory) {
        this.bbcMediaItem = bbcMediaItem;
        mediaContentIdentifier = idMedia;
        // Stays "" when connections is null or empty. Otherwise it takes getCaptionsHref() of the first
        // connection where that is non-null, and ends as null if every getCaptionsHref() is null.
        this.subTitleUrl = "";
        if (connections != null) {
            for (BBCMediaItemConnection preference : connections) {
                this.subTitleUrl = preference.getCaptionsHref();
                if (subTitleUrl != null) {
                    break;
                }
            }
        }

        onlyReturnsNullsForNowdecoderFactory = decoderFactory;
    }

    @Override
    public void playbackResumed() {
    }

    /**
     * Equality uses only the item, the identifier and the subtitle URL; the factory and the
     * resolved fields are left out, so two instances stay equal whatever they have resolved since
     * construction.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MediatedContentConnections that = (MediatedContentConnections) o;

        if (bbcMediaItem != null ? !bbcMediaItem.equals(that.bbcMediaItem) : that.bbcMediaItem != null)
            return false;
        if (mediaContentIdentifier != null ? !mediaContentIdentifier.equals(that.mediaContentIdentifier) : that.mediaContentIdentifier != null)
            return false;
        return !(subTitleUrl != null ? !subTitleUrl.equals(that.subTitleUrl) : that.subTitleUrl != null);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with a multiplier of 31 and 0 for each null, so
        // equal objects get equal hashes.
        int result = bbcMediaItem != null ? bbcMediaItem.hashCode() : 0;
        result = 31 * result + (mediaContentIdentifier != null ? mediaContentIdentifier.hashCode() : 0);
        result = 31 * result + (subTitleUrl != null ? subTitleUrl.hashCode() : 0);
        return result;
    }

    @Override
    public final void getConnection(final ConnectionCallback connectionCallback) {
        // The item chooses which connection to hand back, and its callback may run later. Nothing
        // reaches connectionCallback until both this callback and the decoder callback have run.
        bbcMediaItem.getConnection(new BBCMediaItem.ConnectionCallback() {
            @Override
            public void connectionResolved(final BBCMediaItemConnection bbcMediaItemConnection) {

                // Passes the subtitle URL chosen in the constructor; the result is null when the
                // connection's transfer format matches no entry in PlayableContentManager.
                resolvedContentUrl = PlayableContentManager.createResolvedContentUrl(bbcMediaItemConnection, subTitleUrl);
                contentSupplier = new ResolvedContentSupplier(bbcMediaItemConnection.getSupplier());
                transferFormat = new ResolvedTransferFormat(bbcMediaItemConnection.getTransferFormat());

                onlyReturnsNullsForNowdecoderFactory.createDecoder(new DecoderFactory.DecoderResult() {
                    @Override
                    public void success(Decoder decoder) {
                        // Reads the shared fields at the moment success runs rather than the local
                        // connection, and pairs them with the new decoder and the fixed
                        // identifier.
                        ResolvedContentConnection resolvedContentConnection = new ResolvedContentConnection(resolvedContentUrl,
                                                                                                       contentSupplier,
                                                                                                       mediaContentIdentifier,
                                                                                                       decoder,
                                                                                                       transferFormat);
                        // Registers this object for the connection's status callbacks, such as
                        // playbackResumed, before the caller receives the connection.
                        resolvedContentConnection.addListener(MediatedContentConnections.this);
                        connectionCallback.connectionResolved(resolvedContentConnection);
                    }
                });
            }

            @Override
            public void connectionsExhausted() {

            }
        });
    }

    /**
     * Same steps as getConnection but through failover(), with exhaustion reported as failure().
     */
    @Override
    public final void failover(final FailoverCallback failoverCallback) {
        // Goes through the item's failover path; the values stored below overwrite those left by
        // any earlier getConnection or failover.
        bbcMediaItem.failover(new BBCMediaItem.ConnectionCallback() {
            @Override
            public void connectionResolved(BBCMediaItemConnection bbcMediaItemConnection) {

                resolvedContentUrl = PlayableContentManager.createResolvedContentUrl(bbcMediaItemConnection, subTitleUrl);
                contentSupplier = new ResolvedContentSupplier(bbcMediaItemConnection.getSupplier());
                transferFormat = new ResolvedTransferFormat(bbcMediaItemConnection.getTransferFormat());


                onlyReturnsNullsForNowdecoderFactory.createDecoder(new DecoderFactory.DecoderResult() {
                    @Override
                    public void success(Decoder decoder) {
                        ResolvedContentConnection resolvedContentConnection = new ResolvedContentConnection(resolvedContentUrl,
                                                                                                       contentSupplier,
                                                                                                       mediaContentIdentifier,
                                                                                                       decoder,
                                                                                                       transferFormat);
                        resolvedContentConnection.addListener(MediatedContentConnections.this);
                        failoverCallback.success(resolvedContentConnection);
                    }
                });
            }

            @Override
            public void connectionsExhausted() {
                failoverCallback.failure();
            }
        });
    }
}
