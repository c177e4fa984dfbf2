/*
 * Receives one request's outcome: either a reply with its status code or an I/O failure before any
 * reply.
 */
package uk.co.quarator.mediaselector;

import uk.co.quarator.mediaselector.networking.NetworkResponse;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorIOException;

public interface MediaSelectorNetworkCallback {
    void onResponse(NetworkResponse response);

    void onError(MediaSelectorIOException error);
}
