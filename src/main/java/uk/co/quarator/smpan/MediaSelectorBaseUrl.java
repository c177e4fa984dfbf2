package uk.co.quarator.smpan;

/**
 * The media selector's base URL for requests without a token. Made without a value it is the
 * public media selector.
 */
public final class MediaSelectorBaseUrl {

    static final String DEFAULT = "https://mediaselector.example/mediaselector/6/select";

    private final String url;

    public MediaSelectorBaseUrl() {
        this(DEFAULT);
    }

    public MediaSelectorBaseUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
