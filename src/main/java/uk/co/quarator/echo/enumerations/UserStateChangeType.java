package uk.co.quarator.echo.enumerations;

/**
 * How the signed-in user changed between two BBCUser states; stored by name.
 */
public enum UserStateChangeType {
    NONE,
    SIGN_IN,
    SIGN_OUT,
    ENABLE_PERSONALISATION,
    DISABLE_PERSONALISATION,
    ACCOUNT_SWITCH;

    /**
     * Reads back a value stored with toString; throws IllegalArgumentException for an unknown name.
     */
    public static UserStateChangeType fromString(String value) {
        return valueOf(value);
    }
}
