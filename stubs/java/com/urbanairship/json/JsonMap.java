// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship.json;

import org.json.JSONObject;

/**
 * A JSON object.
 */
public final class JsonMap {
    private final JSONObject object;

    JsonMap(JSONObject object) {
        this.object = object;
    }

    /** The value under key; a null value when there is none. */
    public JsonValue opt(String key) {
        return JsonValue.wrap(object.opt(key));
    }
}
