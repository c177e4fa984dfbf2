package uk.co.quarator.authtoolkit;

/**
 * A small string store by key (shared preferences on the device); a missing key reads as null.
 */
public interface Storage {
    String getString(String key);

    void setString(String key, String value);
}
