/*
 * A value object for one tracked event. Its seven string fields are set once in the constructor
 * and exposed by getters, and toJsonObject writes them under snake_case keys. ActivityMessage
 * calls toJsonObject for each event when it builds its events array.
 */
package uk.co.quarator.echo.delegate.bbc;

import org.json.JSONObject;

import uk.co.quarator.echo.util.EchoDebug;

@SuppressWarnings("unused")
public class Event {
    private String content_id;
    private String content_type;
    private String destination;
    private String event_type;
    private String id;
    private String producer;
    private String time;

    public Event(String id, String time, String eventType, String destination, String producer, String contentId, String contentType) {
        this.id = id;
        this.time = time;
        this.event_type = eventType;
        this.destination = destination;
        this.producer = producer;
        this.content_id = contentId;
        this.content_type = contentType;
    }

    public String getContentId() {
        return content_id;
    }

    public String getContentType() {
        return content_type;
    }

    public String getDestination() {
        return destination;
    }

    public String getEventType() {
        return event_type;
    }

    public String getId() {
        return id;
    }

    public String getProducer() {
        return producer;
    }

    public String getTime() {
        return time;
    }

    /**
     * The keys are put in a fixed order. A null field is dropped from the object, because
     * Android's JSONObject removes a key when it is given null.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", getId());
            jsonObject.put("time", getTime());
            jsonObject.put("event_type", getEventType());
            jsonObject.put("destination", getDestination());
            jsonObject.put("producer", getProducer());
            jsonObject.put("content_id", getContentId());
            jsonObject.put("content_type", getContentType());
        } catch(Exception e) {
            // After a failed put, the error is reported and the object is still returned with only
            // the keys written so far, so ActivityMessage's loop keeps going.
            EchoDebug.reportError(new RuntimeException("Unable to write Event to JSON String: ".concat(e.getMessage())), true);
        }
        return jsonObject;
    }
}
