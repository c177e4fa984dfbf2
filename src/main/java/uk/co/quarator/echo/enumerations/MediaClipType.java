package uk.co.quarator.echo.enumerations;

/**
 * Kind of clip; UNDEFINED until set.
 */
public enum MediaClipType {
    UNDEFINED
}
