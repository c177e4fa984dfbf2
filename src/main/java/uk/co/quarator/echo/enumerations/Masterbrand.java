package uk.co.quarator.echo.enumerations;

/**
 * Masterbrands of content, each with the Producer it reports as.
 */
public enum Masterbrand {
    BBC_NEWS(Producer.NEWS),
    BBC_WORLD_SERVICE(Producer.WORLD_SERVICE),
    BBC_SPORT(Producer.SPORT),
    BBC_WEATHER(Producer.WEATHER);

    private final Producer producer;

    Masterbrand(Producer producer) {
        this.producer = producer;
    }

    public Producer getProducer() {
        return producer;
    }
}
