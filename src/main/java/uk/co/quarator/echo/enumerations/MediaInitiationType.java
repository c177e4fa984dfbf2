package uk.co.quarator.echo.enumerations;

/**
 * How playback was started; UNDEFINED until set.
 */
public enum MediaInitiationType {
    UNDEFINED
}
