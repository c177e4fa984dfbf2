/*
 * Answers questions about remote endpoints from the policy model: their href, time to live,
 * availability and flagpole state. Observable methods start a fresh fetch and inspect each emitted
 * model, while getEndpointHref and getTtlMillis call update and read the model that onModelFetched
 * last stored. Every lookup goes through endpointsConfiguration.resolveEndpoint, and
 * resolveFlagpole ranks the checks: a missing endpoint wins over the kill switch, which wins over
 * a red flagpole.
 */
package bbc.mobile.news.v3.common.provider.policy;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.EndpointUnavailableException;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.app.EndPointParams.EndPoint;
import bbc.mobile.news.v3.model.app.PolicyModel;

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier.Flagpole;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PolicyEndpointProvider extends LazyModelFetcherObserver<PolicyModel> implements EndpointProvider {
    private final BaseEndpointsConfiguration endpointsConfiguration;
    private final ModelFetcher<PolicyModel> modelFetcher;
    /**
     * Last model stored by onModelFetched; only the blocking getters read it, and it is null until
     * a model arrives.
     */
    private PolicyModel model;

    @Inject
    public PolicyEndpointProvider(BaseEndpointsConfiguration endpointsConfiguration,
                                  ModelFetcher<PolicyModel> modelFetcher) {
        super(modelFetcher);
        this.endpointsConfiguration = endpointsConfiguration;
        this.modelFetcher = modelFetcher;
    }

    @Override
    public Observable<String> observeEndpointHref(final EndPoint endPoint) {
        return modelFetcher.fetch()
                .map(model -> {
                    Flagpole flagpole = resolveFlagpole(model, endPoint);
                    String href = getHref(model.getEndpoints(), endPoint);

                    // An endpoint that resolves and is green but has no href is treated as
                    // undefined, so a successful emission never carries a null href.
                    if (flagpole == Flagpole.STATE_AVAILABLE && href == null) {
                        flagpole = Flagpole.STATE_UNDEFINED;
                    }

                    if (flagpole != Flagpole.STATE_AVAILABLE) {
                        // Exceptions.propagate wraps the checked exception in a RuntimeException
                        // and throws it, ending the stream with that error; the throw below is
                        // never reached.
                        Exceptions.propagate(new EndpointUnavailableException(flagpole));
                        throw null;
                    }
                    return href;
                });
    }

    @Override
    public String getEndpointHref(EndPoint endPoint) {
        update();
        return getHref(model.getEndpoints(), endPoint);
    }

    @Override
    public Observable<Flagpole> observeFlagpole(final EndPoint endPoint) {
        return modelFetcher.fetch()
                .map(model -> resolveFlagpole(model, endPoint));
    }

    @Override
    public Observable<Boolean> observeEndpointAvailable(final EndPoint endPoint) {
        return modelFetcher.fetch()
                .map(model -> resolveFlagpole(model, endPoint) == Flagpole.STATE_AVAILABLE);
    }

    private boolean isEndpointMarkedDown(Map<String, EndPointParams> endpoints, EndPoint endpoint) {
        final EndPointParams endPointParams = endpointsConfiguration.resolveEndpoint(endpoints, endpoint);
        // Only a resolved endpoint with a non-green flagpole counts as down; a missing one returns
        // false here and is caught by isEndpointMissing instead.
        return endPointParams != null && !endPointParams.isFlagpoleGreen();
    }

    @Override
    public Observable<Boolean> isEndpointsAvailable(final EndPoint[] endPoints) {
        return modelFetcher.fetch()
                .flatMap(model -> {
                    // Starts from the kill switch state; a missing endpoint stops the loop, while
                    // a red one only clears the flag and keeps looping, and both give false. With
                    // endpoints A green and B red the result is false; with an empty array it is
                    // just the negated kill switch.
                    boolean available = !model.isKillSwitchFlipped();
                    for (EndPoint endPoint : endPoints) {
                        if (isEndpointMissing(model.getEndpoints(), endPoint)) {
                            available = false;
                            break;
                        }
                        // A single flag pole being marked red should consider the whole set unavailable
                        if (isEndpointMarkedDown(model.getEndpoints(), endPoint)) {
                            available = false;
                        }
                    }

                    return Observable.just(available);
                });
    }

    private boolean isEndpointMissing(Map<String, EndPointParams> endpoints, EndPoint endpoint) {
        final EndPointParams endPointParams = endpointsConfiguration.resolveEndpoint(endpoints, endpoint);
        return endPointParams == null;
    }

    @Nullable
    private String getHref(Map<String, EndPointParams> endpoints, EndPoint endpoint) {
        final EndPointParams endPointParams = endpointsConfiguration.resolveEndpoint(endpoints, endpoint);
        return (endPointParams != null) ? endPointParams.getHref() : null;
    }

    @Override
    public Long getTtlMillis(final EndPoint endPoint) {
        update();
        // Delegates to the private overload below, whose long result is boxed here; a missing
        // endpoint yields 0.
        return getTtlMillis(model.getEndpoints(), endPoint);
    }


    @Override
    protected void onModelFetched(PolicyModel model) {
        this.model = model;
    }

    private Flagpole resolveFlagpole(PolicyModel model, final EndPoint endPoint) {
        // Example: with the kill switch flipped, a missing endpoint still reports STATE_UNDEFINED,
        // while a present one reports STATE_CANNOT_INTERACT whatever its flagpole colour.
        return isEndpointMissing(model.getEndpoints(), endPoint)
                ? Flagpole.STATE_UNDEFINED
                : model.isKillSwitchFlipped()
                ? Flagpole.STATE_CANNOT_INTERACT
                : isEndpointMarkedDown(model.getEndpoints(), endPoint)
                ? Flagpole.STATE_MARKED_DOWN
                : Flagpole.STATE_AVAILABLE;
    }

    private long getTtlMillis(Map<String, EndPointParams> endpoints, EndPoint endpoint) {
        final EndPointParams endPointParams = endpointsConfiguration.resolveEndpoint(endpoints, endpoint);
        return (endPointParams != null) ? endPointParams.getTtlMillis() : 0;
    }
}
