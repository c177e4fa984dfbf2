package uk.co.quarator.smpan;

public interface Configuration {
    /** Whether a paused simulcast may resume behind the live edge. */
    boolean isLiveRewindEnabled();
}
