package uk.co.quarator.echo.enumerations;

/**
 * Where events are reported; getId is the numeric site id, each with its default producer.
 */
public enum Destination {
    DEFAULT("1", Producer.BBC),
    TEST("2", Producer.BBC),
    WS_NEWS_LANGUAGES("3", Producer.WORLD_SERVICE);

    private final String id;
    private final Producer defaultProducer;

    Destination(String id, Producer defaultProducer) {
        this.id = id;
        this.defaultProducer = defaultProducer;
    }

    public String getId() {
        return id;
    }

    public int getDefaultProducerId() {
        return defaultProducer.getId();
    }

    /**
     * True for the ids of TEST and DEFAULT, which report to the configured ATI log and domain.
     */
    public static boolean isTestOrDefaultSite(String id) {
        return TEST.id.equals(id) || DEFAULT.id.equals(id);
    }
}
