package bbc.mobile.news.v3.common.provider;

import bbc.mobile.news.v3.model.app.EndPointParams.EndPoint;

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier;

import io.reactivex.Observable;

public interface EndpointProvider {
    /**
     * Value of the flagpole is false if any of the endpoints is missing or marked down,
     * or if the kill switch is flipped.
     *
     * @param endPoints list of endpoints on which the flagpole state is required
     *
     * @return state of flagpole for the services
     */
    Observable<Boolean> isEndpointsAvailable(final EndPoint[] endPoints);

    /**
     * @param endPoint the EndPoint for which the ttl is required
     *
     * @return the ttl of the EndPoint in milliseconds, or 0 if the endpoint could not be found.
     */
    @Deprecated
    Long getTtlMillis(final EndPoint endPoint);

    /**
     *
     * @param endPoint the EndPoint for which the href is required
     * @return an observable emitting the href for the endpoint, or emitting an exception
     */
    Observable<String> observeEndpointHref(final EndPoint endPoint);

    /**
     * Blocking alternative to {@link #observeEndpointHref(EndPoint)}.
     * @param endPoint the EndPoint for which the href is required
     * @return a value representing the href for the given {@code endpoint} or null if not available.
     */
    String getEndpointHref(final EndPoint endPoint);

    /**
     * Emits the resolved state for one endpoint. The policy-backed implementation checks missing
     * first, then the kill switch, then marked down.
     */
    Observable<EndpointFlagpoleModifier.Flagpole> observeFlagpole(final EndPoint endPoint);

    /**
     * Emits true only when that resolved state is STATE_AVAILABLE.
     */
    Observable<Boolean> observeEndpointAvailable(final EndPoint endPoint);
}
