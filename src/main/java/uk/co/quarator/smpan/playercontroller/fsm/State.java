package uk.co.quarator.smpan.playercontroller.fsm;

import uk.co.quarator.smpan.Rate;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.PlaybackError;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

/**
 * One state of the player. The FSM forwards each event to the current state, which acts on it or
 * ignores it. Events that most states ignore do nothing unless a state overrides them.
 */
public abstract class State {
    public abstract void becomeActive();

    public abstract void resignActive();

    public abstract void registerProducer();

    public abstract void deregisterProducer();

    public MediaProgress getMediaProgress() {
        return MediaProgress.zero();
    }

    public abstract void decoderReadyEvent();

    public abstract void decoderEndedEvent();

    public abstract void playEvent();

    public abstract void pauseEvent();

    public abstract void stopEvent();

    public abstract void bufferingEvent();

    public abstract void prepareToPlayNewContentAtPosition(MediaPosition mediaPosition);

    public abstract void errorEvent(SMPError smpError);

    public void seekToEvent(MediaPosition position) {
    }

    public void failoverTo(MediaPosition position) {
    }

    public void decoderError(PlaybackError playbackError) {
    }

    public void setPlaybackRate(Rate rate) {
    }
}
