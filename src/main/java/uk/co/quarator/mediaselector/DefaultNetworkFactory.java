package uk.co.quarator.mediaselector;

import uk.co.quarator.mediaselector.networking.OkHttpNetworking;

/**
 * Creates a default {@link MediaSelectorNetworking} implementation.
 */
class DefaultNetworkFactory {
    /**
     * Each call returns a new OkHttpNetworking, so no instance is shared between callers.
     */
    public static MediaSelectorNetworking createDefaultNetworking() {
        return new OkHttpNetworking();
    }
}
