package bbc.mobile.news.v3.common.provider;

import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.Observable;

/**
 * Provides the configuration of features by name.
 */
public interface FeatureSetProvider {

    /**
     * Prefer this or observeFeature over the deprecated blocking getFeature.
     */
    Observable<Boolean> isFeatureEnabled(final String feature);

    /**
     * Blocking alternative to {@link #observeFeature(String)}.
     * @param feature the feature name for which the state is required
     * @return an object representing the configuration of the {@code feature} or null if not available.
     */
    @Deprecated
    PolicyModel.Feature getFeature(final String feature);

    /**
     * Observe the configuration of a feature.
     *
     * @param feature the name of the feature to observe
     * @return an observable emitting the state of the feature.
     */
    Observable<PolicyModel.Feature> observeFeature(final String feature);
}
