/*
 * Sends one media selector request and reports its outcome through the callback.
 */
package uk.co.quarator.mediaselector;

import uk.co.quarator.mediaselector.request.MediaSelectorRequest;

public interface MediaSelectorNetworking {
    void sendRequest(MediaSelectorRequest request, MediaSelectorNetworkCallback callback);
}
