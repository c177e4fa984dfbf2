/*
 * Produces the media selector configuration by pairing the insecure and secure media selector
 * hrefs from the EndpointProvider. Each href stream is mapped to its own base URL type. Errors on
 * that stream are replaced by a fallback URL, so a failing lookup still yields a usable value.
 * Observable.zip combines one value from each stream into a RemoteSMPMediaSelectorConfiguration.
 * That configuration also carries the user agent and a fixed media set.
 */
package bbc.mobile.news.v3.media;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.EndpointUnavailableException;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.util.UserAgentUtilKt;

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import uk.co.quarator.mediaselector.MediaSet;
import uk.co.quarator.smpan.MediaSelectorBaseUrl;
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration;
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl;

class SMPMediaSelectorConfigurationProvider {

    private final EndpointProvider endpointProvider;

    // A switched-off endpoint maps to an "EndpointUnavailable" base URL, any other error to the default one.
    private final Function<Throwable, MediaSelectorBaseUrl> insecureErrorMapper = throwable -> {
        // Only the cannot-interact and marked-down flagpole states get the EndpointUnavailable
        // URL. Any other flagpole on this exception falls through to the no-argument default, as
        // does any other throwable.
        if (throwable instanceof EndpointUnavailableException) {
            EndpointFlagpoleModifier.Flagpole flagpole = ((EndpointUnavailableException) throwable).getFlagpole();

            if (flagpole == EndpointFlagpoleModifier.Flagpole.STATE_CANNOT_INTERACT ||
                    flagpole == EndpointFlagpoleModifier.Flagpole.STATE_MARKED_DOWN) {
                return new MediaSelectorBaseUrl("EndpointUnavailable");
            }
        }
        return new MediaSelectorBaseUrl();
    };

    /**
     * Applies the same flagpole rule as insecureErrorMapper, producing the secure URL type
     * instead.
     */
    private final Function<Throwable, SecureMediaSelectorBaseUrl> secureErrorMapper = throwable -> {
        if (throwable instanceof EndpointUnavailableException) {
            EndpointFlagpoleModifier.Flagpole flagpole = ((EndpointUnavailableException) throwable).getFlagpole();

            if (flagpole == EndpointFlagpoleModifier.Flagpole.STATE_CANNOT_INTERACT ||
                    flagpole == EndpointFlagpoleModifier.Flagpole.STATE_MARKED_DOWN) {
                return new SecureMediaSelectorBaseUrl("EndpointUnavailable");
            }
        }
        return new SecureMediaSelectorBaseUrl();
    };

    public SMPMediaSelectorConfigurationProvider(EndpointProvider endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    /**
     * Zip emits only when both sides have a value and pairs them by position, so the second
     * insecure href goes with the second secure href. onErrorReturn emits one value and then
     * completes, so an error on either side ends the zipped stream after that pair.
     */
    public Observable<SMPMediaSelectorConfiguration> getConfiguration() {
        return Observable.zip(
                endpointProvider
                        .observeEndpointHref(EndPointParams.EndPoint.MEDIA_SELECTOR_INSECURE)
                        .map(MediaSelectorBaseUrl::new)
                        .onErrorReturn(insecureErrorMapper),
                endpointProvider
                        .observeEndpointHref(EndPointParams.EndPoint.MEDIA_SELECTOR_SECURE)
                        .map(SecureMediaSelectorBaseUrl::new)
                        .onErrorReturn(secureErrorMapper),
                RemoteSMPMediaSelectorConfiguration::new);
    }

    private static class RemoteSMPMediaSelectorConfiguration extends SMPMediaSelectorConfiguration {

        RemoteSMPMediaSelectorConfiguration(MediaSelectorBaseUrl mediaSelectorInsecureBaseUrl, SecureMediaSelectorBaseUrl mediaSelectorSecureBaseUrl) {
            // The user agent is created once per configuration and stored as its string form.
            super(mediaSelectorInsecureBaseUrl, mediaSelectorSecureBaseUrl, UserAgentUtilKt.createUserAgent().toString());
        }

        @Override
        public MediaSet getMediaSet() {
            // Returns the same media set whatever the endpoints are.
            return MediaSet.fromString("mobile-phone-main");
        }
    }
}
