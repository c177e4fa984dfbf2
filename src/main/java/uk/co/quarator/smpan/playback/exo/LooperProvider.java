package uk.co.quarator.smpan.playback.exo;

import android.os.Looper;

/**
 * The looper on which track renderer builders receive manifests and deliver renderer events: the
 * main looper, where the player itself runs.
 */
public class LooperProvider {

    public Looper getLooper() {
        return Looper.getMainLooper();
    }
}
