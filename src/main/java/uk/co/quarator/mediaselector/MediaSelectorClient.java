/*
 * Entry point that turns one request configuration into a media selector call. The builder fills
 * any unset configuration, networking or logger with defaults. The private constructor wires them
 * into a MediaSelectorProvider, together with the randomisation, the current system clock, a fixed
 * response lifetime and a ConnectionResolver that shares the same logger. Each request call builds
 * a MediaSelectorRequest from the client-wide configuration plus the per-call settings, then hands
 * it and the callback to the provider.
 */
package uk.co.quarator.mediaselector;

import uk.co.quarator.mediaselector.FailoverBackoff.ConnectionResolver;
import uk.co.quarator.mediaselector.Weighting.ConcreteMediaSelectorRandomisation;
import uk.co.quarator.mediaselector.logging.LogMessage;
import uk.co.quarator.mediaselector.logging.Logger;
import uk.co.quarator.mediaselector.models.CurrentSystemTimeProvider;
import uk.co.quarator.mediaselector.models.Duration;
import uk.co.quarator.mediaselector.request.MediaSelectorRequest;
import uk.co.quarator.mediaselector.request.MediaSelectorRequestConfiguration;

/**
 * Asks the media selector for the connections of a media item. Built by
 * {@link MediaSelectorClientBuilder}; settings not given take the defaults.
 */
public final class MediaSelectorClient {

    /**
     * Four hours: 4 x 60 x 60 x 1000 = 14,400,000 ms, passed to the provider as the response
     * lifetime.
     */
    private static final Duration RESPONSE_LIFETIME = new Duration(4 * 60 * 60 * 1000L);

    private final MediaSelectorClientConfiguration configuration;
    private final MediaSelectorProvider provider;

    private MediaSelectorClient(MediaSelectorClientConfiguration configuration, MediaSelectorNetworking networking, Logger logger) {
        this.configuration = configuration;
        // The provider and its collaborators are made once per client, so every request from this
        // client shares them.
        this.provider = new MediaSelectorProvider(networking, logger, new ConcreteMediaSelectorRandomisation(),
                new CurrentSystemTimeProvider(), RESPONSE_LIFETIME, new ConnectionResolver(logger));
    }

    public void request(MediaSelectorRequestConfiguration requestConfiguration, MediaSelectorResponseCallback callback) {
        provider.select(MediaSelectorRequest.create(configuration, requestConfiguration), callback);
    }

    public static final class MediaSelectorClientBuilder {
        private MediaSelectorClientConfiguration configuration;
        private MediaSelectorNetworking networking;
        private Logger logger;

        public MediaSelectorClientBuilder withConfiguration(MediaSelectorClientConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public MediaSelectorClientBuilder withNetworking(MediaSelectorNetworking networking) {
            this.networking = networking;
            return this;
        }

        /**
         * Unset parts are filled into the builder's own fields, so a second build call reuses the
         * defaults made by the first.
         */
        public MediaSelectorClient build() {
            if (configuration == null) {
                configuration = DefaultConfigFactory.createDefaultConfiguration();
            }
            if (networking == null) {
                networking = DefaultNetworkFactory.createDefaultNetworking();
            }
            if (logger == null) {
                // With no logger given, one that ignores every message is used, so the provider
                // and resolver never receive a null logger.
                logger = new Logger() {
                    @Override
                    public void log(LogMessage message) {
                    }
                };
            }
            return new MediaSelectorClient(configuration, networking, logger);
        }
    }
}
