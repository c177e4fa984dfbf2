package uk.co.quarator.echo.util.cleansing;

/**
 * Makes label values safe to send: trimmed, with blank values dropped.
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
        return cleansed.isEmpty() ? null : cleansed;
    }
}
