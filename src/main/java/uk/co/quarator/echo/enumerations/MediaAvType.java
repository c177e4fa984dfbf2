package uk.co.quarator.echo.enumerations;

/**
 * Audio or video media.
 */
public enum MediaAvType {
    AUDIO,
    VIDEO
}
