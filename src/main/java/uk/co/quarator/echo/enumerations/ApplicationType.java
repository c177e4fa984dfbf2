package uk.co.quarator.echo.enumerations;

/**
 * Kind of application reporting; its toString is the app_type label.
 */
public enum ApplicationType {
    MOBILE_APP("mobile-app");

    private final String label;

    ApplicationType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
