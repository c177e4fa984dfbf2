package uk.co.quarator.smpan.media.model;

/** Gives the decoder the URL in the form its transfer format needs. */
public final class ResolvedContentUrlConverter {
    public DecoderResolvedContentUrl convert(ResolvedContentUrl url) {
        if ("dash".equals(url.transferFormat())) {
            return new DecoderDashResolvedContentUrl(url.contentUrl(), url.subTitleUrl());
        }
        return new DecoderProgressiveResolvedContentUrl(url.contentUrl(), url.subTitleUrl());
    }
}
