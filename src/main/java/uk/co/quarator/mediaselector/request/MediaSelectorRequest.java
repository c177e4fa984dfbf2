/*
 * Builds the request URL in a fixed parameter order: mediaset, vpid, an optional ceiling, then the
 * client's default parameters, then for secure requests saml_auth and an optional clientid. The
 * secure base URL is used only when both a SAML token and a secure base URL are present. A token
 * without a secure URL is dropped, and the plain URL is used. The user agent is copied unchanged
 * from the client configuration.
 */
package uk.co.quarator.mediaselector.request;

import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration;

/**
 * A request URL built from the client configuration (base URL, media set, default parameters) and
 * one request configuration (vpid, ceiling, SAML token).
 */
public final class MediaSelectorRequest {
    private final String url;
    private final String userAgent;

    private MediaSelectorRequest(String url, String userAgent) {
        this.url = url;
        this.userAgent = userAgent;
    }

    public static MediaSelectorRequest create(MediaSelectorClientConfiguration clientConfiguration,
                                              MediaSelectorRequestConfiguration requestConfiguration) {
        MediaSelectorRequestParameters parameters = new MediaSelectorRequestParameters();
        parameters.add("mediaset", clientConfiguration.getMediaSet().toString());
        parameters.add("vpid", requestConfiguration.getVpid().toString());
        if (requestConfiguration.getCeiling() != null) {
            parameters.add("ceiling", requestConfiguration.getCeiling());
        }
        MediaSelectorRequestParameters defaults = clientConfiguration.getDefaultParameters();
        if (defaults != null) {
            // Defaults are appended through the live list, after the request's own pairs, so a key
            // present in both appears twice.
            parameters.getKeyValuePairs().addAll(defaults.getKeyValuePairs());
        }
        String baseUrl = clientConfiguration.getMediaSelectorBaseUrl();
        if (requestConfiguration.getSamlToken() != null && clientConfiguration.getSecureMediaSelectorBaseUrl() != null) {
            baseUrl = clientConfiguration.getSecureMediaSelectorBaseUrl();
            parameters.add("saml_auth", requestConfiguration.getSamlToken());
            if (clientConfiguration.getSecureClientId() != null) {
                parameters.add("clientid", clientConfiguration.getSecureClientId());
            }
        }
        return new MediaSelectorRequest(MediaSelectorUrlBuilder.build(baseUrl, parameters), clientConfiguration.getUserAgent());
    }

    public String getUrl() {
        return url;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
