package uk.co.quarator.echo.interfaces;

/**
 * Answers for the player: its position in ms and, for live streams, the stream timestamp.
 */
public interface PlayerDelegate {

    long getPosition();

    long getTimestamp();
}
