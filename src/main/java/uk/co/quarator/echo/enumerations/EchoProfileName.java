package uk.co.quarator.echo.enumerations;

/**
 * Reporting profiles known to EchoReportingProfiles.
 */
public enum EchoProfileName {
    PUBLIC_SERVICE
}
