/*
 * Maps a response with status 400 to a bad request error; the body is ignored, so it may be null
 * or unparsable.
 */
package uk.co.quarator.mediaselector.networking.errors;

import org.json.JSONException;

import uk.co.quarator.mediaselector.networking.NetworkResponse;

class BadRequestErrorTransformer implements ErrorTransformer {
    @Override
    public boolean matches(NetworkResponse response) {
        return response.getStatusCode() == 400;
    }

    @Override
    public MediaSelectorError transform(NetworkResponse response) throws JSONException {
        return new MediaSelectorBadRequestError();
    }
}
