package uk.co.quarator.echo.enumerations;

/**
 * Levels of EchoDebug.log, lowest first.
 */
public enum EchoDebugLevel {
    INFO,
    ERROR
}
