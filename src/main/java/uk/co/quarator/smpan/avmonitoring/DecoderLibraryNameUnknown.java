package uk.co.quarator.smpan.avmonitoring;

/** No decoder has reported its library name yet. */
public final class DecoderLibraryNameUnknown extends DecoderLibraryName {
    public DecoderLibraryNameUnknown() {
        super("unknown");
    }
}
