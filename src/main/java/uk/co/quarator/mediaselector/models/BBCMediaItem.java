package uk.co.quarator.mediaselector.models;

import java.util.List;

import uk.co.quarator.mediaselector.FailoverBackoff.ConnectionResolver;

/**
 * One media item of a response (kind, type, bitrate) with its connections in preference order.
 * getConnection hands out the current connection; failover moves on to the next one and, past the
 * last, reports that the connections are exhausted.
 */
public final class BBCMediaItem {

    public interface ConnectionCallback {
        void connectionResolved(BBCMediaItemConnection connection);

        void connectionsExhausted();
    }

    private final String kind;
    private final String type;
    private final int bitrate;
    private final List<BBCMediaItemConnection> connections;
    private final ConnectionResolver connectionResolver;
    private int current;

    public BBCMediaItem(String kind, String type, int bitrate, List<BBCMediaItemConnection> connections,
                        ConnectionResolver connectionResolver) {
        this.kind = kind;
        this.type = type;
        this.bitrate = bitrate;
        this.connections = connections;
        this.connectionResolver = connectionResolver;
    }

    public String getKind() {
        return kind;
    }

    public String getType() {
        return type;
    }

    public int getBitrate() {
        return bitrate;
    }

    public List<BBCMediaItemConnection> getConnections() {
        return connections;
    }

    public void getConnection(ConnectionCallback callback) {
        if (current >= connections.size()) {
            callback.connectionsExhausted();
            return;
        }
        connectionResolver.resolve(connections.get(current), callback);
    }

    public void failover(ConnectionCallback callback) {
        current++;
        getConnection(callback);
    }
}
