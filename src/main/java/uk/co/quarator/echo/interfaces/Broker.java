package uk.co.quarator.echo.interfaces;

/**
 * Tracks the playback position of one piece of media (live or on demand) while it plays.
 */
public interface Broker {

    long getCurrentIntervalMaxPosition();

    long getPosition();

    long getRawTimestamp();

    long getTimestamp();

    void setPosition(long newPositionMs);

    void start();

    void stop();
}
