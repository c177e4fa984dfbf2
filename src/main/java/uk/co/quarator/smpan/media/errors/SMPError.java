package uk.co.quarator.smpan.media.errors;

/**
 * Why the player could not play: an id for statistics and a message for the log and the user.
 */
public class SMPError {
    private final String id;
    private final String message;

    public SMPError(String id, String message) {
        this.id = id;
        this.message = message;
    }

    public String id() {
        return id;
    }

    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return id + ": " + message;
    }
}
