/*
 * Immutable event holding the new volume; the constructor enforces no range.
 */
package uk.co.quarator.smpan.domainEvents;

/** The player's volume changed. */
public final class VolumeChangedEvent {
    public final float volume;

    public VolumeChangedEvent(float volume) {
        this.volume = volume;
    }
}
