package uk.co.quarator.echo.enumerations;

/**
 * Player window state.
 */
public enum WindowState {
    NORMAL,
    FULLSCREEN
}
