/*
 * Builds a fallback client configuration that points at a fixed media selector address, uses the
 * "android-download-medium" media set and a fixed user agent, and has no secure address or secure
 * client id.
 */
package uk.co.quarator.mediaselector;

import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters;

/**
 * Creates a default {@link MediaSelectorClientConfiguration}.
 */
class DefaultConfigFactory {
    /**
     * Each call returns a new anonymous configuration, and each call to its getDefaultParameters
     * builds a new parameters object, so callers never share mutable parameters.
     */
    public static MediaSelectorClientConfiguration createDefaultConfiguration() {
        return new MediaSelectorClientConfiguration() {
            @Override
            public String getMediaSelectorBaseUrl() {
                return "https://mediaselector.example/mediaselector/6/select";
            }

            @Override
            public String getSecureMediaSelectorBaseUrl() {
                // Null means no secure base address is configured, so callers must handle a null
                // here.
                return null;
            }

            @Override
            public MediaSelectorRequestParameters getDefaultParameters() {
                return new MediaSelectorRequestParameters();
            }

            @Override
            public MediaSet getMediaSet() {
                return MediaSet.fromString("android-download-medium");
            }

            @Override
            public String getUserAgent() {
                return "android_user_agent";
            }

            @Override
            public String getSecureClientId() {
                return null;
            }
        };
    }
}
