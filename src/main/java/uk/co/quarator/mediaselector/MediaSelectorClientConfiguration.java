/*
 * Client-wide settings. getSecureClientId defaults to null, and then secure requests carry no
 * clientid parameter.
 */
package uk.co.quarator.mediaselector;

import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters;

public interface MediaSelectorClientConfiguration {
    String getMediaSelectorBaseUrl();

    String getSecureMediaSelectorBaseUrl();

    MediaSelectorRequestParameters getDefaultParameters();

    MediaSet getMediaSet();

    String getUserAgent();

    default String getSecureClientId() {
        return null;
    }
}
