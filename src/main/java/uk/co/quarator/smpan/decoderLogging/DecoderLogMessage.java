/*
 * Abstract base for decoder log messages. It prefixes "Decoder Log" and the decoder's string form
 * to each subclass's event text.
 */
package uk.co.quarator.smpan.decoderLogging;

import uk.co.quarator.smpan.logging.Logger;
import uk.co.quarator.smpan.playback.abstraction.Decoder;

public abstract class DecoderLogMessage implements Logger.LogMessage{
    protected Decoder decoder;

    public DecoderLogMessage(Decoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public String createLogMessage() {
        return "Decoder Log ("+decoder+"): "+createLogMessageEvent();
    }

    abstract String createLogMessageEvent();

    @Override
    public boolean equals(Object o){
        // Only the concrete class is compared. The decoder field plays no part.
        return o != null && this.getClass() == o.getClass();
    }
}
