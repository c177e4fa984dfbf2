package uk.co.quarator.smpan.avmonitoring;

/** The name of the library that decodes the media, as reported in AV statistics. */
public class DecoderLibraryName {
    public final String value;

    public DecoderLibraryName(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && value.equals(((DecoderLibraryName) o).value);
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
