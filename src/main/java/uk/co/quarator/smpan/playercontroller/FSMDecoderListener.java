/*
 * Adapts decoder callbacks to the FSM: each of the four callbacks calls one FSM event method, and
 * a decoder error passes its PlaybackError through unchanged, so the FSM's current state decides
 * what the event means.
 */
package uk.co.quarator.smpan.playercontroller;

import uk.co.quarator.smpan.playback.abstraction.DecoderListener;
import uk.co.quarator.smpan.playercontroller.fsm.FSM;

/** Turns the decoder's callbacks into FSM events. */
final class FSMDecoderListener implements DecoderListener {
    private final FSM fsm;

    FSMDecoderListener(FSM fsm) {
        this.fsm = fsm;
    }

    @Override
    public void decoderReady() {
        fsm.decoderReadyEvent();
    }

    @Override
    public void decoderEnded() {
        fsm.endedEvent();
    }

    @Override
    public void decoderError(PlaybackError playbackError) {
        fsm.decoderErrorEvent(playbackError);
    }

    @Override
    public void decoderBuffering() {
        fsm.bufferingEvent();
    }
}
