package uk.co.quarator.echo.enumerations;

/**
 * Device orientation reported with comScore events.
 */
public enum Orientation {
    PORTRAIT,
    LANDSCAPE,
    UNKNOWN
}
