/*
 * Told each time a decoder's properties change, with the new state.
 */
package uk.co.quarator.smpan.playback.abstraction;

public interface DecoderPropertiesStateListener {
    void decoderPropertiesUpdated(DecoderPropertiesState decoderPropertiesState);
}
