/*
 * Holds a decoder library's name and version, set once in the constructor and only readable
 * afterwards.
 */
package uk.co.quarator.smpan.playback.abstraction;

public class DecoderPropertiesState {
    private String decoderLibraryName;
    private String decoderLibraryVersion;


    public DecoderPropertiesState(String decoderLibraryName, String decoderLibraryVersion)
    {
        this.decoderLibraryName = decoderLibraryName;
        this.decoderLibraryVersion = decoderLibraryVersion;
    }

    public String getDecoderLibraryName() {
        return decoderLibraryName;
    }

    public String getDecoderLibraryVersion() {
        return decoderLibraryVersion;
    }
}
