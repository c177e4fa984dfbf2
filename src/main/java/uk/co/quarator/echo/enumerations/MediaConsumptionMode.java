package uk.co.quarator.echo.enumerations;

/**
 * How media reaches the player.
 */
public enum MediaConsumptionMode {
    LIVE,
    ON_DEMAND,
    DOWNLOAD
}
