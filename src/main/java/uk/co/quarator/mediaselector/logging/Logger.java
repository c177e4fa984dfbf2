/*
 * Receives log messages; the client builder's fallback logger discards them.
 */
package uk.co.quarator.mediaselector.logging;

public interface Logger {
    void log(LogMessage message);
}
