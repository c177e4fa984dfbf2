package uk.co.quarator.smpan.media.errors;

/** Playback advanced at a rate outside the allowed margin (given in percent of the expected rate). */
public final class ProgressRateError extends SMPError {
    public final int percentageOfExpectedDuration;

    public ProgressRateError(int percentageOfExpectedDuration) {
        super("progress_rate", "Progress rate " + percentageOfExpectedDuration + "% of expected");
        this.percentageOfExpectedDuration = percentageOfExpectedDuration;
    }
}
