package uk.co.quarator.smpan.decoderLogging;

import uk.co.quarator.smpan.playback.abstraction.Decoder;

/** Gives back the decoder to use in place of the one registered (e.g. one that logs its calls). */
public interface DecoderLoggerAdapter {
    Decoder registerDecoder(Decoder decoder);
}
