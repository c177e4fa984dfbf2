package uk.co.quarator.echo.enumerations;

/**
 * When events are kept on the device instead of sent at once.
 */
public enum EchoCacheMode {
    OFFLINE,
    ALL;

    /**
     * Case-insensitive; null or an unknown name gives null (no mode is set).
     */
    public static EchoCacheMode fromString(String mode) {
        if (mode == null) {
            return null;
        }
        for (EchoCacheMode value : values()) {
            if (value.name().equalsIgnoreCase(mode.trim())) {
                return value;
            }
        }
        return null;
    }
}
