/*
 * Wraps any response into a general server error with its status code, adding the body text only
 * when a body is present.
 */
package uk.co.quarator.mediaselector.networking.errors;

import uk.co.quarator.mediaselector.networking.NetworkResponse;

class OtherErrorTransformer {

    public MediaSelectorError transform(NetworkResponse response) {
        String responseString = response.getBody();
        if (responseString != null) {
            return new MediaSelectorOtherServerError(response.getStatusCode(), new String(responseString));
        }
        return new MediaSelectorOtherServerError(response.getStatusCode());
    }
}
