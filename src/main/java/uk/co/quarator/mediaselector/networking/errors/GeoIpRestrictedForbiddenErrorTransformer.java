/*
 * Maps a status 403 response to a geo restriction error when the JSON body's "result" is
 * "geolocation", and to a plain forbidden error otherwise.
 */
package uk.co.quarator.mediaselector.networking.errors;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.mediaselector.networking.NetworkResponse;

class GeoIpRestrictedForbiddenErrorTransformer implements ErrorTransformer {
    @Override
    public boolean matches(NetworkResponse response) {
        return response.getStatusCode() == 403;
    }

    @Override
    public MediaSelectorError transform(NetworkResponse response) throws JSONException {
        String responseString = response.getBody();
        // optString gives an empty string when "result" is missing, which leads to the forbidden
        // error; a body that is not JSON throws JSONException.
        String errorResult = new JSONObject(responseString).optString("result");
        if("geolocation".equals(errorResult)) {
            return new MediaSelectorGeoIPRestrictedError();
        }
        return new MediaSelectorForbiddenError();
    }
}
