/*
 * Holds one batch of events together with device, collection library, trace and token fields, and
 * serialises it to a JSON string for the BBCMessage contract. toJsonString writes the six fields
 * into a JSONObject, and eventsToJsonArray turns the events into an array by calling each Event's
 * toJsonObject. Failures are reported through EchoDebug instead of being thrown.
 */
package uk.co.quarator.echo.delegate.bbc;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.co.quarator.echo.delegate.bbc.eventmodel.BBCMessage;

import uk.co.quarator.echo.util.EchoDebug;

/**
 * Field names match the JSON keys written by toJsonString.
 */
@SuppressWarnings("unused")
public class ActivityMessage implements BBCMessage {
    private String access_token;
    private String collection_library;
    private String device_id;
    private Event[] events;
    private String identity_token;
    private String trace;

    public ActivityMessage(String deviceId, String collectionLibrary, String trace, Event[] events, String accessToken, String identityToken) {
        this.device_id = deviceId;
        this.collection_library = collectionLibrary;
        this.trace = trace;
        this.events = events;
        this.access_token = accessToken;
        this.identity_token = identityToken;
    }

    private JSONArray eventsToJsonArray() {
        JSONArray jsonArray = new JSONArray();
        // A null or empty events array yields an empty JSON array, so the "events" key is still
        // written as [].
        if(getEvents() == null || getEvents().length == 0) return jsonArray;
        // The try wraps the whole loop, so an exception ends it at the failing event and only the
        // events added before it are returned.
        try {
            for(Event event : getEvents()) {
                jsonArray.put(event.toJsonObject());
            }
        } catch (Exception e) {
            EchoDebug.reportError(new RuntimeException("Unable to write Events on ActivityMessage to JSON Array: " + e.getMessage()), true);
        }
        return jsonArray;
    }

    public String getAccessToken() {
        return access_token;
    }

    public String getCollectionLibrary() {
        return collection_library;
    }

    public String getDeviceId() {
        return device_id;
    }

    public Event[] getEvents() {
        return events;
    }

    public String getIdentityToken() {
        return identity_token;
    }

    @Override
    public String toJsonString() {
        JSONObject jsonMessage = new JSONObject();
        String json = "";
        try {
            // Android's JSONObject removes a key when it is given a null value, so a null token,
            // id or library is left out of the output instead of being written as null.
            jsonMessage.put("access_token", getAccessToken());
            jsonMessage.put("collection_library", getCollectionLibrary());
            jsonMessage.put("device_id", getDeviceId());
            jsonMessage.put("events", eventsToJsonArray());
            jsonMessage.put("identity_token", getIdentityToken());
            jsonMessage.put("trace", trace);
            // If any step throws, json keeps its initial value, so callers get an empty string
            // rather than partial JSON.
            json = jsonMessage.toString();
        } catch(Exception e) {
            EchoDebug.reportError(new RuntimeException("Unable to write ActivityMessage to JSON String: ".concat(e.getMessage())), true);
        }
        return json;
    }
}
