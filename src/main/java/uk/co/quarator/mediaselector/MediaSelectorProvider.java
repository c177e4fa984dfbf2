/*
 * Sends a media selector request and turns the asynchronous network reply into either a parsed
 * response or a typed error for the caller's callback. A 2xx reply with a body is parsed from JSON
 * and wrapped together with the randomisation, time provider, duration and connection resolver
 * held by this provider. A null body, missing media or bad JSON becomes a malformed error, and
 * other statuses go to the error transformer factory. Network failures are passed through
 * unchanged.
 */
package uk.co.quarator.mediaselector;

import org.json.JSONException;

import uk.co.quarator.mediaselector.FailoverBackoff.ConnectionResolver;
import uk.co.quarator.mediaselector.Weighting.MediaSelectorRandomisation;
import uk.co.quarator.mediaselector.logging.LogMessage;
import uk.co.quarator.mediaselector.logging.Logger;
import uk.co.quarator.mediaselector.models.Duration;
import uk.co.quarator.mediaselector.networking.NetworkResponse;
import uk.co.quarator.mediaselector.networking.errors.ErrorTransformerFactory;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorIOException;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorMalformedError;
import uk.co.quarator.mediaselector.request.MediaSelectorRequest;
import uk.co.quarator.mediaselector.servermodels.MediaSelectorServerResponse;

class MediaSelectorProvider {

    private final ConnectionResolver connectionResolver;
    private MediaSelectorRandomisation randomisation;
    private final CurrentTimeProvider timeProvider;
    private final Duration duration;
    private MediaSelectorNetworking networking;
    private Logger logger;

    public MediaSelectorProvider(
            MediaSelectorNetworking networking,
            Logger logger,
            MediaSelectorRandomisation randomisation,
            CurrentTimeProvider timeProvider,
            Duration duration,
            ConnectionResolver connectionResolver){
        this.networking = networking;
        this.logger = logger;
        this.randomisation = randomisation;
        this.timeProvider = timeProvider;
        this.duration = duration;
        this.connectionResolver = connectionResolver;
    }

    /**
     * Returns at once; the result arrives later through exactly one callback call per network
     * reply.
     */
    public void select(MediaSelectorRequest request, final MediaSelectorResponseCallback mediaSelectorResponseCallback) {
        logger.log(new LogMessage(String.format("Requested: %s", request.getUrl())));
        networking.sendRequest(request, new MediaSelectorNetworkCallback() {
            @Override
            public void onResponse(NetworkResponse response) {
                try {
                    String body = response.getBody();
                    if (isSuccessfulResponse(response)) {
                        if (body != null) {
                            MediaSelectorServerResponse mediaSelectorServerResponse = MediaSelectorServerResponseFactory.fromJson(body);
                            // A body can parse yet lack media, and that case is reported as
                            // malformed through the same JSONException path as unparsable JSON.
                            if(mediaSelectorServerResponse.getMedia() == null) {
                                throw new JSONException("Response was not valid JSON");
                            }
                            mediaSelectorResponseCallback.onSuccess(MediaSelectorResponse.create(mediaSelectorServerResponse, randomisation, timeProvider, duration, connectionResolver));
                        } else {
                            mediaSelectorResponseCallback.onError(new MediaSelectorMalformedError("Response body is null"));
                        }
                    } else {
                        // Any status outside 200 to 299 is mapped here, e.g. a 404 or a 503, and
                        // redirects such as 304 are treated as errors too.
                        mediaSelectorResponseCallback.onError(ErrorTransformerFactory.createError(response));
                    }
                } catch (JSONException e) {
                    mediaSelectorResponseCallback.onError(new MediaSelectorMalformedError(e.getMessage()));
                }
            }

            @Override
            public void onError(MediaSelectorIOException error) {
                mediaSelectorResponseCallback.onError(error);
            }
        });
    }

    private static boolean isSuccessfulResponse(NetworkResponse response) {
        return isSuccessStatus(response.getStatusCode());
    }

    /**
     * The range is half open: 200 and 299 count as success, 300 does not.
     */
    private static boolean isSuccessStatus(int statusCode) {
        return statusCode >= 200 &&  statusCode < 300;
    }

}
