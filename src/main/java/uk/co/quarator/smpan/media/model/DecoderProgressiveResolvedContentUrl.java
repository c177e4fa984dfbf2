package uk.co.quarator.smpan.media.model;

/** A progressive (plain file) URL handed to a decoder. */
public final class DecoderProgressiveResolvedContentUrl extends DecoderResolvedContentUrl {
    public DecoderProgressiveResolvedContentUrl(String contentUrl, String subTitleUrl) {
        super(contentUrl, subTitleUrl);
    }
}
