/*
 * Base for media selector errors that hold one message. toString prefixes the message with the
 * concrete class name, for example "MediaSelectorForbiddenError: access is forbidden".
 */
package uk.co.quarator.mediaselector.networking.errors;

/**
 * Why a media selector request gave no media.
 */
public abstract class MediaSelectorError {
    private final String message;

    protected MediaSelectorError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + message;
    }
}
