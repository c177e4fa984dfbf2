package uk.co.quarator.mediaselector.request;

import uk.co.quarator.mediaselector.Vpid;

/**
 * What one media selector request asks for: the vpid and, optionally, a bitrate ceiling and a SAML
 * token (which sends the request to the secure media selector).
 */
public final class MediaSelectorRequestConfiguration {
    private final Vpid vpid;
    private final String ceiling;
    private final String samlToken;

    MediaSelectorRequestConfiguration(Vpid vpid, String ceiling, String samlToken) {
        this.vpid = vpid;
        this.ceiling = ceiling;
        this.samlToken = samlToken;
    }

    public Vpid getVpid() {
        return vpid;
    }

    public String getCeiling() {
        return ceiling;
    }

    public String getSamlToken() {
        return samlToken;
    }
}
