/*
 * Passes its fetcher to LazyModelFetcherObserver and handles each fetched following model in
 * onModelFetched, where the model's topic overrides are read.
 */
package bbc.mobile.news.v3.common.provider;

import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

public class TopicOverrideProvider extends LazyModelFetcherObserver<FollowingJsonModel> {
    public TopicOverrideProvider(ModelFetcher<FollowingJsonModel> modelFetcher) {
        super(modelFetcher);
    }

    @Override
    protected void onModelFetched(FollowingJsonModel model) {
        model.getTopicOverrides();
    }
}
