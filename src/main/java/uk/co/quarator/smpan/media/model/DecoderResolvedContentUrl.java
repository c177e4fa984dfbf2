/*
 * Holds a resolved content url and a subtitle url. Equality and hash use only the content url and
 * the exact runtime class.
 */
package uk.co.quarator.smpan.media.model;

public abstract class DecoderResolvedContentUrl {
    private final String contentUrl;
    private final String subTitleUrl;

    public DecoderResolvedContentUrl(String contentUrl, String subTitleUrl) {
        this.contentUrl = contentUrl;
        this.subTitleUrl = subTitleUrl;
    }

    public String contentUrl() {
        return contentUrl;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means two different subclasses with the same content url are not
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        DecoderResolvedContentUrl that = (DecoderResolvedContentUrl) o;

        // subTitleUrl takes no part, so instances that differ only in subtitles are equal; two
        // null content urls also match.
        return contentUrl != null ? contentUrl.equals(that.contentUrl) : that.contentUrl == null;

    }

    @Override
    public int hashCode() {
        // A null url hashes to 0, which keeps hashCode consistent with equals.
        return contentUrl != null ? contentUrl.hashCode() : 0;
    }

    public String subTitleUrl() {
        return subTitleUrl;
    }
}
