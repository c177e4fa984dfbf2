package uk.co.quarator.smpan.avmonitoring;

/** No decoder has reported its library version yet. */
public final class DecoderLibraryVersionUnknown extends DecoderLibraryVersion {
    public DecoderLibraryVersionUnknown() {
        super("unknown");
    }
}
