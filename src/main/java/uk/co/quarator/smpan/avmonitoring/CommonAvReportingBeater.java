package uk.co.quarator.smpan.avmonitoring;

/** Ticks the heartbeat listener while playback runs. */
public interface CommonAvReportingBeater {
    void setBeatListener(BeatListener beatListener);

    void startBeating();

    void reset();
}
