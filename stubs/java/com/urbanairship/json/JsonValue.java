// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship.json;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * One parsed JSON value (an object, string, number, boolean or null).
 */
public final class JsonValue {
    private static final JsonValue NULL = new JsonValue(null);

    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    static JsonValue wrap(Object value) {
        return value == null || value == JSONObject.NULL ? NULL : new JsonValue(value);
    }

    public static JsonValue parseString(String json) throws JsonException {
        if (json == null || json.isEmpty()) {
            return NULL;
        }
        try {
            return wrap(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new JsonException("Unable to parse string", e);
        }
    }

    /** The value as a map; an empty map when it is no object. */
    public JsonMap optMap() {
        return new JsonMap(value instanceof JSONObject ? (JSONObject) value : new JSONObject());
    }

    /** The value when it is a string, else defaultValue. */
    public String getString(String defaultValue) {
        return value instanceof String ? (String) value : defaultValue;
    }
}
