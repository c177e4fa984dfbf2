/*
 * Loads the policy model, always reading the policy/policy.json asset first and, depending on a
 * boolean stream, refreshing it from the network. On true fetch() emits the asset policy only; on
 * false it resolves the policy endpoint from the asset's endpoint list, fetches from the network
 * repository and falls back to the asset policy on any error. Every policy fetch() emits is also
 * pushed into a PublishRelay that observe() returns, so observers only see results of fetch()
 * calls made while they are subscribed.
 */
package bbc.mobile.news.v3.common.fetchers;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.common.endpoints.EndPointUtils;
import bbc.mobile.news.v3.common.endpoints.UrlBuilder;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.app.PolicyModel;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryHelper;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class PolicyFetcher implements ModelFetcher<PolicyModel> {
    static final String TAG = PolicyFetcher.class.getSimpleName();
    private static final EndPointParams.EndPoint policyEndpoint = EndPointParams.EndPoint.POLICY;
    /**
     * Used in fetch() only when the asset policy is null; otherwise buildFetchOptions takes the
     * TTL from the resolved endpoint.
     */
    private final FetchOptions defaultOptions;
    private final Repository<String, NoOptions, PolicyModel> assetRepository;
    private final PublishRelay<PolicyModel> relay = PublishRelay.create();
    private Repository<String, FetchOptions, PolicyModel> networkRepository;
    private final BaseEndpointsConfiguration configuration;
    /**
     * Each value this stream emits starts its own load in fetch(), so several values give several
     * policies.
     */
    private Observable<Boolean> networkAvailable;

    public PolicyFetcher(
            Repository<String, NoOptions, PolicyModel> assetRepository,
            Repository<String, FetchOptions, PolicyModel> networkRepository,
            BaseEndpointsConfiguration configuration,
            Observable<Boolean> networkAvailable) {
        this.assetRepository = assetRepository;
        this.networkRepository = networkRepository;
        this.configuration = configuration;
        this.networkAvailable = networkAvailable;

        defaultOptions = new FetchOptions.Builder()
                .maxAge(5, TimeUnit.MINUTES)
                .maxStale(30, TimeUnit.DAYS)
                .build();
    }

    /**
     * Example: a resolved endpoint TTL of 600000 ms gives maxAge of ten minutes, with maxStale
     * fixed at 30 days.
     */
    private FetchOptions buildFetchOptions(@NonNull PolicyModel channel) {
        EndPointParams params = configuration.resolveEndpoint(channel.getEndpoints(), policyEndpoint);
        return new FetchOptions.Builder()
                .maxAge(params.getTtlMillis(), TimeUnit.MILLISECONDS)
                .maxStale(30, TimeUnit.DAYS)
                .build();
    }

    @Override
    public Observable<PolicyModel> fetch() {
        // In the module this flag comes from SharedPreferencesManager.isBuiltInEndpointPolicy();
        // when true, the bundled asset alone is emitted and the network is never contacted.
        return networkAvailable.flatMap(online -> {
            if (online) {
                return RepositoryHelper.fetchOnce(assetRepository, "policy/policy.json");
            } else {
                // The asset copy is read first because its endpoint list is what buildUrl uses to
                // find the network URL.
                return RepositoryHelper.fetchOnce(assetRepository, "policy/policy.json")
                        .flatMap(policy -> {
                            try {
                                String url = buildUrl(policy);
                                FetchOptions options = defaultOptions;

                                if (policy != null) {
                                    options = buildFetchOptions(policy);
                                }

                                return networkRepository.fetch(url, options)
                                        .onErrorReturn(throwable -> {
                                            BBCLog.e(TAG, "Error fetching policy from network.  Error was: " + throwable.getMessage());
                                            return policy;
                                        });
                            } catch (Exception e) {
                                BBCLog.e(TAG, "Error fetching policy.  Error was: " + e.getMessage());
                                return Observable.just(policy);
                            }
                        });
            }
        })
                .doOnNext(relay);
    }

    @Override
    public Observable<PolicyModel> observe() {
        return relay;
    }

    /**
     * Resolves the POLICY endpoint from the given policy's own endpoint list and fills URL
     * placeholders from EndPointUtils.params; throws RuntimeException when nothing resolves.
     */
    public String buildUrl(PolicyModel policy) throws RuntimeException, UnsupportedEncodingException {
        EndPointParams params = configuration.resolveEndpoint(policy.getEndpoints(), policyEndpoint);
        if (params == null) {
            throw new RuntimeException("Policy endpoint is undefined");
        }
        return UrlBuilder
                .fromParams(params)
                .addPlaceholders(EndPointUtils.params)
                .build();
    }
}
