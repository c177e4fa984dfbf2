package uk.co.quarator.smpan.media.resolution;

import uk.co.quarator.smpan.media.model.ResolvedContentConnection;

/** The connections a media id resolved to: the one to start with, and the next one on failover. */
public interface ContentConnections {

    interface ConnectionCallback {
        void connectionResolved(ResolvedContentConnection connection);
    }

    interface FailoverCallback {
        void success(ResolvedContentConnection activeConnection);

        void failure();
    }

    void getConnection(ConnectionCallback connectionCallback);

    void failover(FailoverCallback failoverCallback);
}
