package uk.co.quarator.smpan.playback;

/**
 * Opens on-demand viewing sessions; the answer comes later, through the callback.
 */
public interface VodSessionProvider {
    interface Callback {
        void error();

        void result(VodSession vodSession);
    }

    void requestVodSession(Callback callback);
}
