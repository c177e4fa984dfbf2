/*
 * Maps a status 404 response to a selection unavailable error when the JSON body's "result" is
 * "selectionunavailable", and to an item not found error otherwise.
 */
package uk.co.quarator.mediaselector.networking.errors;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.mediaselector.networking.NetworkResponse;

class SelectionUnavailableErrorTransformer implements ErrorTransformer {
    @Override
    public boolean matches(NetworkResponse response) {
        return response.getStatusCode() == 404;
    }

    @Override
    public MediaSelectorError transform(NetworkResponse response) throws JSONException {
        // The default covers a null body and any other "result" value, including a missing one,
        // for which optString gives an empty string.
        MediaSelectorError mediaSelectorError = new MediaSelectorItemNotFoundError();
        String responseString = response.getBody();
        if (responseString != null) {
            // A non-null body that is not JSON throws JSONException to the caller instead of
            // falling back to the default.
            String errorResult = new JSONObject(responseString).optString("result");
            if ("selectionunavailable".equals(errorResult)) {
                mediaSelectorError = new MediaSelectorSelectionUnavailableError();
            } else if ("notavailable".equals(errorResult)) {
                mediaSelectorError = new MediaSelectorItemNotFoundError();
            }
        }
        return mediaSelectorError;
    }
}
