package uk.co.quarator.smpan.avmonitoring;

/** The version of the library that decodes the media, as reported in AV statistics. */
public class DecoderLibraryVersion {
    public final String value;

    public DecoderLibraryVersion(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && value.equals(((DecoderLibraryVersion) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
