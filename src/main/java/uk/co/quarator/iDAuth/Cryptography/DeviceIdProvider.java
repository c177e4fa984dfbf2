/*
 * Supplies an identifier string for the device to cryptography callers.
 */
package uk.co.quarator.iDAuth.Cryptography;

public interface DeviceIdProvider {
    String getDeviceId();
}
