package uk.co.quarator.mediaselector.servermodels;

import org.json.JSONArray;

/**
 * The parsed body of a media selector reply; getMedia is null when the reply has no media list.
 */
public final class MediaSelectorServerResponse {
    private final JSONArray media;

    public MediaSelectorServerResponse(JSONArray media) {
        this.media = media;
    }

    public JSONArray getMedia() {
        return media;
    }
}
