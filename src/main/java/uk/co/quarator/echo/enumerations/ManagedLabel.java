package uk.co.quarator.echo.enumerations;

/**
 * Labels whose values are checked by LabelValidator before they are set; toString is the label key.
 */
public enum ManagedLabel {
    BBC_SITE("bbc_site");

    private final String key;

    ManagedLabel(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
