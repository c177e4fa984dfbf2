package uk.co.quarator.smpan.media.model;

/** A DASH manifest URL handed to a decoder. */
public final class DecoderDashResolvedContentUrl extends DecoderResolvedContentUrl {
    public DecoderDashResolvedContentUrl(String contentUrl, String subTitleUrl) {
        super(contentUrl, subTitleUrl);
    }
}
