package uk.co.quarator.echo.enumerations;

/**
 * State of a BBCUser token (see BBCUser.getTokenState).
 */
public enum UserTokenState {
    VALID,
    VALID_NO_TIMESTAMP,
    EXPIRED
}
