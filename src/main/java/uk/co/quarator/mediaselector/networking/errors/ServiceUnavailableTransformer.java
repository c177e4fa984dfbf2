/*
 * Maps a response with status 503 to a service unavailable error without reading the body.
 */
package uk.co.quarator.mediaselector.networking.errors;

import org.json.JSONException;

import uk.co.quarator.mediaselector.networking.NetworkResponse;

class ServiceUnavailableTransformer implements ErrorTransformer {
    @Override
    public boolean matches(NetworkResponse response) {
        return response.getStatusCode() == 503;
    }

    @Override
    public MediaSelectorError transform(NetworkResponse response) throws JSONException {
        return new MediaSelectorServiceUnavailable();
    }
}
