package uk.co.quarator.mediaselector;

/**
 * A version identifier: the id of the media item the media selector is asked for.
 */
public final class Vpid {
    private final String value;

    private Vpid(String value) {
        this.value = value;
    }

    public static Vpid fromString(String value) {
        return new Vpid(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
