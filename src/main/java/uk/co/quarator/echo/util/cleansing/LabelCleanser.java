package uk.co.quarator.echo.util.cleansing;

import java.util.Locale;

/**
 * Makes label values safe to send: trimmed, lower case, runs of white space as one '-'.
 */
public class LabelCleanser {

    /**
     * Null, empty or blank values give null, so no label is sent for them.
     */
    public String cleanLabelValue(String key, String value) {
        if (value == null) {
            return null;
        }
        String cleansed = value.trim();
        if (cleansed.isEmpty()) {
            return null;
        }
        return cleansed.toLowerCase(Locale.ROOT).replaceAll("\\s+", "-");
    }
}
