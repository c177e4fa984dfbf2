/*
 * Gives a media selector client its base URLs, user agent and default request parameters, holding
 * the URLs as typed wrappers and handing them out as strings.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration;
import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters;

/**
 * A media selector client configuration from the two base URLs and the user agent; the media set
 * is the subclass's.
 */
public abstract class SMPMediaSelectorConfiguration implements MediaSelectorClientConfiguration {

    private final MediaSelectorBaseUrl mediaSelectorBaseUrl;
    private final SecureMediaSelectorBaseUrl secureMediaSelectorBaseUrl;
    private final String userAgent;

    /**
     * Nothing is checked here, so a null URL wrapper surfaces only as a NullPointerException when
     * its getter calls toString.
     */
    protected SMPMediaSelectorConfiguration(MediaSelectorBaseUrl mediaSelectorBaseUrl,
                                            SecureMediaSelectorBaseUrl secureMediaSelectorBaseUrl,
                                            String userAgent) {
        this.mediaSelectorBaseUrl = mediaSelectorBaseUrl;
        this.secureMediaSelectorBaseUrl = secureMediaSelectorBaseUrl;
        this.userAgent = userAgent;
    }

    @Override
    public String getMediaSelectorBaseUrl() {
        return mediaSelectorBaseUrl.toString();
    }

    @Override
    public String getSecureMediaSelectorBaseUrl() {
        return secureMediaSelectorBaseUrl.toString();
    }

    @Override
    public MediaSelectorRequestParameters getDefaultParameters() {
        // Each call builds a new parameters object, so a caller that changes the returned one does
        // not affect later calls.
        return new MediaSelectorRequestParameters();
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }
}
