package uk.co.quarator.smpan.logging;

/**
 * Where the player writes its log. A message is built only when it is written, so messages the
 * logger drops cost nothing.
 */
public interface Logger {

    enum Level {
        VERBOSE,
        DEBUG,
        INFO
    }

    interface LogMessage {
        String createLogMessage();
    }

    void log(Level level, LogMessage message);

    default void log(LogMessage message) {
        log(Level.INFO, message);
    }

    default void debug(LogMessage message) {
        log(Level.DEBUG, message);
    }
}
