/*
 * Links the player to Android audio focus through an adapter. A focus loss pauses the player or
 * lowers its volume, and regained focus undoes whatever the recorded loss cause did. It also
 * watches the player: playing requests focus, becoming unprepared gives it up, and pausing gives
 * it up unless the pause came from a transient loss, so focus can return and resume playback.
 */
package uk.co.quarator.smpan.audio.focus;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.audio.AudioDuckingConfiguration;

public final class AudioFocusController implements AudioFocusStateListener {

    private final SMP smp;
    private boolean hasFocus = false;
    private final AudioDuckingConfiguration duckingConfiguration;
    /**
     * Each loss callback sets this and gain clears it; null means no loss is pending, so gain then
     * does nothing.
     */
    private AudioFocusLossCause audioFocusLossCause = null;
    private AndroidAudioFocusAdapter focusChangeListener;

    public AudioFocusController(final AudioFocus audioFocus,
                                final SMP smp,
                                final AudioDuckingConfiguration duckingConfiguration) {
        this.smp = smp;
        this.duckingConfiguration = duckingConfiguration;
        this.focusChangeListener = new AndroidAudioFocusAdapter(audioFocus);
        focusChangeListener.setAudioFocusStateListener(this);
        observeSMPPlayingState(smp);
    }

    /**
     * A permanent loss pauses the player and releases focus, and the later gain handler for it is
     * empty, so playback stays paused.
     */
    @Override
    public void lossNonDuckablePermanent() {
        audioFocusLossCause = AudioFocusLossCause.PERMANENT;
        smp.pause();
        abandonFocus();
    }

    @Override
    public void lossDuckable() {
        // Ducking sets the configured ducking volume, and gainDuckable later restores the unducked
        // volume.
        audioFocusLossCause = AudioFocusLossCause.DUCKED;
        smp.setVolume(duckingConfiguration.getDuckingVolume());
    }

    @Override
    public void lossNonDuckableTemporary() {
        audioFocusLossCause = AudioFocusLossCause.TRANSIENT;
        smp.pause();
    }

    @Override
    public void gain() {
        if (audioFocusLossCause != null) {
            switch (audioFocusLossCause) {
                case PERMANENT:
                    gainNonDuckablePermanent();
                    break;
                case DUCKED:
                    gainDuckable();
                    break;
                case TRANSIENT:
                    gainNonDuckableTemporary();
                    break;
            }
            audioFocusLossCause = null;
        }
    }

    private void gainNonDuckablePermanent() {
    }

    private void gainNonDuckableTemporary() {
        smp.play();
    }

    private void gainDuckable() {
        smp.setVolume(duckingConfiguration.getUnduckedVolume());
    }

    private void observeSMPPlayingState(SMP smp) {
        smp.addUnpreparedListener(() -> abandonFocus());
        smp.addPausedListener(() -> {
            // A transient loss pauses the player itself, so focus is kept here to let gain resume
            // playback.
            if (audioFocusLossCause != AudioFocusLossCause.TRANSIENT) {
                abandonFocus();
            }
        });
        smp.addPlayingListener(new SMPObservable.PlayerState.Playing() {
            @Override
            public void playing() {
                requestFocus();
            }
            @Override
            public void leavingPlaying() {
            }
        });
    }

    /**
     * hasFocus guards both this method and requestFocus, so the adapter never receives two
     * requests or two abandons in a row.
     */
    private void abandonFocus() {
        if (hasFocus) {
            focusChangeListener.abandonAudioFocus();
            hasFocus = false;
        }
    }

    private void requestFocus() {
        if (!hasFocus) {
            focusChangeListener.requestAudioFocus();
            hasFocus = true;
        }
    }

    enum AudioFocusLossCause {
        PERMANENT, TRANSIENT, DUCKED
    }
}
