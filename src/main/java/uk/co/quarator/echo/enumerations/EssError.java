package uk.co.quarator.echo.enumerations;

/**
 * Why the live schedule (ESS) could not be read.
 */
public enum EssError {
    JSON,
    STATUS_CODE,
    TIMEOUT
}
