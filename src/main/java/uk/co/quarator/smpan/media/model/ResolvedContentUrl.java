/*
 * An immutable value whose identity is the content URL alone: equals and hashCode ignore the
 * subtitles URL and transfer format, so two values that differ only there count as the same one,
 * for example in a set.
 */
package uk.co.quarator.smpan.media.model;

/** The URL a connection resolved to, its subtitles URL and its transfer format. */
public final class ResolvedContentUrl {
    private final String contentUrl;
    private final String subTitleUrl;
    private final String transferFormat;

    public ResolvedContentUrl(String contentUrl, String subTitleUrl, String transferFormat) {
        this.contentUrl = contentUrl;
        this.subTitleUrl = subTitleUrl;
        this.transferFormat = transferFormat;
    }

    public String contentUrl() {
        return contentUrl;
    }

    public String subTitleUrl() {
        return subTitleUrl;
    }

    public String transferFormat() {
        return transferFormat;
    }

    @Override
    public boolean equals(Object o) {
        // This side's content URL must be non-null or this throws; if only the other side's URL is
        // null, the two are simply unequal.
        return o instanceof ResolvedContentUrl && contentUrl.equals(((ResolvedContentUrl) o).contentUrl);
    }

    @Override
    public int hashCode() {
        return contentUrl.hashCode();
    }
}
