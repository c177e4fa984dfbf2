package uk.co.quarator.smpan.audio.focus;

import android.media.AudioManager;

/**
 * The device's audio focus for media playback, taken and given back through the AudioManager.
 */
public final class AudioFocus {
    private final AudioManager audioManager;

    public AudioFocus(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    /** True when focus was granted at once; later changes reach the listener. */
    boolean request(AudioManager.OnAudioFocusChangeListener listener) {
        return audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    void abandon(AudioManager.OnAudioFocusChangeListener listener) {
        audioManager.abandonAudioFocus(listener);
    }
}
