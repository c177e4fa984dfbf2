package uk.co.quarator.smpan.audio.focus;

/**
 * Told how the app's audio focus changed: lost for good, lost for a while, lost to a sound it may
 * play under at lower volume (duckable), or gained back.
 */
public interface AudioFocusStateListener {
    void lossNonDuckablePermanent();

    void lossDuckable();

    void lossNonDuckableTemporary();

    void gain();
}
