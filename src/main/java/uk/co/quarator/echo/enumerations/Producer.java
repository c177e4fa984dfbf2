package uk.co.quarator.echo.enumerations;

/**
 * Producers of content; getId is the numeric producer sent with events.
 */
public enum Producer {
    BBC(1),
    NEWS(64),
    WORLD_SERVICE(88),
    SPORT(86),
    WEATHER(94);

    private final int id;

    Producer(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
