/*
 * Acts as the AudioManager focus callback for one AudioFocus and forwards each focus change to
 * whichever AudioFocusStateListener is set at that moment.
 */
package uk.co.quarator.smpan.audio.focus;

import android.media.AudioManager;

/**
 * Requests and abandons audio focus, and turns the AudioManager's focus changes into
 * AudioFocusStateListener calls.
 */
final class AndroidAudioFocusAdapter implements AudioManager.OnAudioFocusChangeListener {
    private final AudioFocus audioFocus;
    /**
     * Not final and may stay null; focus changes that arrive while it is null are dropped.
     */
    private AudioFocusStateListener audioFocusStateListener;

    AndroidAudioFocusAdapter(AudioFocus audioFocus) {
        this.audioFocus = audioFocus;
    }

    void setAudioFocusStateListener(AudioFocusStateListener audioFocusStateListener) {
        this.audioFocusStateListener = audioFocusStateListener;
    }

    void requestAudioFocus() {
        // The result of request is ignored, so a grant given at once causes no gain() call; only
        // later changes reach the listener.
        audioFocus.request(this);
    }

    void abandonAudioFocus() {
        // Passes this same adapter, because abandoning is matched to the listener that was given
        // to request.
        audioFocus.abandon(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (audioFocusStateListener == null) {
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                audioFocusStateListener.gain();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                audioFocusStateListener.lossNonDuckablePermanent();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                audioFocusStateListener.lossNonDuckableTemporary();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                audioFocusStateListener.lossDuckable();
                break;
            // Any other code, such as a transient gain, is ignored.
            default:
                break;
        }
    }
}
