package uk.co.quarator.echo.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Reads a flat JSON object into a map of strings.
 */
public final class SerializationUtils {

    private SerializationUtils() {
    }

    /**
     * Each value is kept in its string form; throws JSONException when data is no JSON object.
     */
    public static HashMap<String, String> jsonToHashMap(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.getString(key));
        }
        return map;
    }
}
