/*
 * Receives a decoder's state changes (ready, ended, buffering) and its playback errors.
 */
package uk.co.quarator.smpan.playback.abstraction;

import uk.co.quarator.smpan.playercontroller.PlaybackError;

public interface DecoderListener {
    void decoderReady();

    void decoderEnded();

    void decoderError(PlaybackError playbackError);

    void decoderBuffering();
}
