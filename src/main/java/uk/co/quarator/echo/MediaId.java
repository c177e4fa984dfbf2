package uk.co.quarator.echo;

import java.util.regex.Pattern;

import uk.co.quarator.echo.enumerations.MediaIdType;

/**
 * One identifier of a Media. Programme ids (validated) are 8 to 15 lower-case letters and digits
 * without vowels; other ids are valid whenever set.
 */
public class MediaId {

    private static final Pattern PROGRAMME_ID = Pattern.compile("[0-9b-df-hj-np-tv-z]{8,15}");

    public final MediaIdType type;
    public final boolean validated;
    private String value;

    public MediaId(MediaIdType type, boolean validated) {
        this.type = type;
        this.validated = validated;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isValueSet() {
        return value != null && !value.isEmpty();
    }

    public boolean isValueValid() {
        return isValueSet() && (!validated || PROGRAMME_ID.matcher(value).matches());
    }
}
