package uk.co.quarator.smpan.media.errors;

/**
 * Why the player could not play: a message for the log and the user.
 */
public class SMPError {
    private final String message;

    public SMPError(String message) {
        this.message = message;
    }

    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
