package uk.co.quarator.echo.enumerations;

/**
 * Why a new device id was generated.
 */
public enum DeviceIdResetReason {
    FIRST_INSTALL,
    ECHO_UPGRADE,
    USER_STATE_CHANGE,
    DEVICE_ID_EXPIRED,
    HARDWARE_ID_CHANGED
}
