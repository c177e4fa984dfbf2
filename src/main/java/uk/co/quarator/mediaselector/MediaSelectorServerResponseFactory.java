/*
 * Parses a reply body. A body without a media array yields a null media list, and text that is not
 * a JSON object throws JSONException.
 */
package uk.co.quarator.mediaselector;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.mediaselector.servermodels.MediaSelectorServerResponse;

final class MediaSelectorServerResponseFactory {

    private MediaSelectorServerResponseFactory() {
    }

    static MediaSelectorServerResponse fromJson(String json) throws JSONException {
        return new MediaSelectorServerResponse(new JSONObject(json).optJSONArray("media"));
    }
}
