package uk.co.quarator.echo.util;

/**
 * Null-safe string checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Two nulls are equal; a null and a value are not.
     */
    public static boolean areStringsEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
