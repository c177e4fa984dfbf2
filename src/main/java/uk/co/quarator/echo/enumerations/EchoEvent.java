package uk.co.quarator.echo.enumerations;

/**
 * The echo_event label value of each kind of event.
 */
public enum EchoEvent {
    VIEW("view"),
    USERACTION("userAct");

    private final String label;

    EchoEvent(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
