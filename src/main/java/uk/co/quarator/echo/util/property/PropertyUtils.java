/*
 * Copies labels between string maps and PropertyValue maps in either direction. Each method writes
 * into a new HashMap and never changes the map it is given.
 */
package uk.co.quarator.echo.util.property;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts between string labels and property values; a null map gives an empty one.
 */
public final class PropertyUtils {

    private PropertyUtils() {
    }

    public static HashMap<String, PropertyValue> stringsToPropertyValues(Map<String, String> labels) {
        HashMap<String, PropertyValue> properties = new HashMap<>();
        if (labels != null) {
            for (Map.Entry<String, String> entry : labels.entrySet()) {
                // Null string values are wrapped too, so the key stays, holding a PropertyValue of
                // null.
                properties.put(entry.getKey(), PropertyValue.of(entry.getValue()));
            }
        }
        return properties;
    }

    public static HashMap<String, String> getStringsFromPropertyValues(Map<String, PropertyValue> properties) {
        HashMap<String, String> labels = new HashMap<>();
        if (properties != null) {
            for (Map.Entry<String, PropertyValue> entry : properties.entrySet()) {
                // A null PropertyValue gives a null string, so a round trip of {"a": null} gives
                // {"a": null} back.
                labels.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().asString());
            }
        }
        return labels;
    }
}
