package uk.co.quarator.smpan;

import uk.co.quarator.smpan.playback.abstraction.Decoder;

/** Whatever shows the player (the playout window) takes the decoder when it is ready. */
public interface CanManagePlayer {
    void attachPlayer(Decoder decoder);

    void detachPlayer();
}
