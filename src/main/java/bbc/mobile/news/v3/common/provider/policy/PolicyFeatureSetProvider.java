/*
 * Serves policy feature flags by key in two ways. getFeature calls the inherited update() and then
 * reads the map that onModelFetched cached from the last delivered model, while observeFeature and
 * isFeatureEnabled take their values from the fetcher's fetch stream instead. A key absent from
 * the map gives null from getFeature but DEFAULT_FEATURE from observeFeature.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PolicyFeatureSetProvider extends LazyModelFetcherObserver<PolicyModel>
        implements FeatureSetProvider {

    private final PolicyFetcher fetcher4;

    private static final PolicyModel.Feature DEFAULT_FEATURE = new PolicyModel.Feature();

    private Map<String, PolicyModel.Feature> featureSet;
    private BehaviorSubject<Map<String, PolicyModel.Feature>> featureSetSubject = BehaviorSubject.create();

    @Inject
    PolicyFeatureSetProvider(final PolicyFetcher fetcher) {
        super(fetcher);
        fetcher4 = fetcher;
    }

    @Override
    public PolicyModel.Feature getFeature(final String featureKey) {

        update();

        // featureSet is null until onModelFetched has run, and again if the latest model carried
        // no feature set.
        if (featureSet == null) {
            return null;
        }

        return featureSet.get(featureKey);

    }

    @Override
    public Observable<PolicyModel.Feature> observeFeature(final String featureKey) {

        return fetcher4.fetch().flatMap(policyModel -> Observable.just(policyModel.getFeatureSet()))
                .map(featureMap -> {
                    final PolicyModel.Feature feature = featureMap.get(featureKey);
                    // RxJava 2 forbids emitting null from map, so an absent key falls back to the
                    // shared default.
                    return (feature == null) ? DEFAULT_FEATURE : feature;
                });

    }

    @Override
    public Observable<Boolean> isFeatureEnabled(final String featureKey) {
        return observeFeature(featureKey).map(PolicyModel.Feature::isEnabled);
    }

    @Override
    protected void onModelFetched(final PolicyModel model) {

        featureSet = model.getFeatureSet();

        if (featureSet != null) {
            featureSetSubject.onNext(featureSet);
        }
    }

}
