package uk.co.quarator.smpan;

/**
 * The media selector's base URL for requests that carry a token. Made without a value it is the
 * public media selector.
 */
public final class SecureMediaSelectorBaseUrl {

    private final String url;

    public SecureMediaSelectorBaseUrl() {
        this(MediaSelectorBaseUrl.DEFAULT);
    }

    public SecureMediaSelectorBaseUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
