/*
 * Hands out decoders through a callback, so a decoder may be delivered later.
 */
package uk.co.quarator.smpan.playback.abstraction;

public interface DecoderFactory {
    interface DecoderResult {
        void success(Decoder decoder);
    }

    void createDecoder(DecoderResult decoderResult);
}
