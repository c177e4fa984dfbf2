/*
 * An immutable snapshot of the start, position and end times plus the simulcast flag. zero() has
 * all three times at 0 ms and the flag off, and State returns it when a state gives no progress of
 * its own.
 */
package uk.co.quarator.smpan.playercontroller.media;

/**
 * Where playback is between the start and end of the media; a scrubbable simulcast is a live
 * stream with a rewind window.
 */
public final class MediaProgress {
    private final MediaStartTime startTime;
    private final MediaPosition position;
    private final MediaEndTime endTime;
    private final boolean scrubbableSimulcast;

    public MediaProgress(MediaStartTime startTime, MediaPosition position, MediaEndTime endTime, boolean scrubbableSimulcast) {
        this.startTime = startTime;
        this.position = position;
        this.endTime = endTime;
        this.scrubbableSimulcast = scrubbableSimulcast;
    }

    public static MediaProgress zero() {
        return new MediaProgress(MediaStartTime.fromMilliseconds(0), MediaPosition.fromMilliseconds(0), MediaEndTime.fromMilliseconds(0), false);
    }

    public MediaStartTime getStartTime() {
        return startTime;
    }

    public MediaPosition getPosition() {
        return position;
    }

    public MediaEndTime getEndTime() {
        return endTime;
    }

    public boolean isScrubbableSimulcast() {
        return scrubbableSimulcast;
    }

    public long getPositionInMilliseconds() {
        return position.toMilliseconds();
    }

    /**
     * SeekToLiveHeadWhenStartExceedsPosition seeks to this value, so the end time serves as the
     * live head of a simulcast.
     */
    public long getEndTimeInMilliseconds() {
        return endTime.toMilliseconds();
    }

    @Override
    public String toString() {
        // Joins the three timestamps with spaces, for example "MediaStartTime(0ms)
        // MediaPosition(5000ms) MediaEndTime(60000ms)", and leaves out the simulcast flag.
        return startTime + " " + position + " " + endTime;
    }
}
