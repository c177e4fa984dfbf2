/*
 * Collects one request's settings. The vpid is fixed at construction, ceiling and SAML token stay
 * null unless set, and each with call overwrites the earlier value. build makes a new
 * MediaSelectorRequestConfiguration each time, so the builder can be reused.
 */
package uk.co.quarator.mediaselector.request;

import uk.co.quarator.mediaselector.Vpid;

public final class MediaSelectorRequestConfigurationBuilder {
    private final Vpid vpid;
    private String ceiling;
    private String samlToken;

    public MediaSelectorRequestConfigurationBuilder(Vpid vpid) {
        this.vpid = vpid;
    }

    public MediaSelectorRequestConfigurationBuilder withCeiling(String ceiling) {
        this.ceiling = ceiling;
        return this;
    }

    public MediaSelectorRequestConfigurationBuilder withSamlToken(String samlToken) {
        this.samlToken = samlToken;
        return this;
    }

    public MediaSelectorRequestConfiguration build() {
        return new MediaSelectorRequestConfiguration(vpid, ceiling, samlToken);
    }
}
