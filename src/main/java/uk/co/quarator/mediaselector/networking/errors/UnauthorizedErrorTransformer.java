/*
 * Maps a response with status 401 to an unauthorized error without reading the body.
 */
package uk.co.quarator.mediaselector.networking.errors;

import org.json.JSONException;

import uk.co.quarator.mediaselector.networking.NetworkResponse;

class UnauthorizedErrorTransformer implements ErrorTransformer {
    @Override
    public boolean matches(NetworkResponse response) {
        return response.getStatusCode() == 401;
    }

    @Override
    public MediaSelectorError transform(NetworkResponse response) throws JSONException {
        return new MediaSelectorUnauthorizedError();
    }
}
