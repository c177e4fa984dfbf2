package uk.co.quarator.authtoolkit;

/**
 * The sign-in service's flagpoles (which of its features are available) as last fetched.
 */
public interface Flagpoles {
    FlagpolesAvailability getLastKnownFlagpoles();

    /** Fetches the flagpoles again (e.g. after a refresh was refused). */
    void requestFlagpoles();
}
