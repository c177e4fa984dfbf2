package uk.co.quarator.smpan;

public interface Configuration {
    /** No options set: live rewind is off. */
    Configuration NULL = new Configuration() {
        @Override
        public boolean isLiveRewindEnabled() {
            return false;
        }
    };

    /** Whether a paused simulcast may resume behind the live edge. */
    boolean isLiveRewindEnabled();
}
