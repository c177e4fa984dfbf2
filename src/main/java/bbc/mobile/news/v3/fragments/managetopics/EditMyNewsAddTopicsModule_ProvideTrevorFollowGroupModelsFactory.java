/*
 * Supplies TrevorFollowGroupModels through Dagger by passing the fetcher from its one provider to
 * EditMyNewsAddTopicsModule.provideTrevorFollowGroupModels. The static method can also be called
 * directly with a fetcher already in hand, while get() is the provider-backed path and resolves
 * the fetcher again on each call.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrevorFollowGroupModels;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory implements Factory<TrevorFollowGroupModels> {
    private Provider<ModelFetcher<FollowingJsonModel>> modelFetcherProvider;

    public EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory(Provider<ModelFetcher<FollowingJsonModel>> modelFetcherProvider) {
        this.modelFetcherProvider = modelFetcherProvider;
    }

    public static TrevorFollowGroupModels provideTrevorFollowGroupModels(ModelFetcher<FollowingJsonModel> modelFetcher) {
        TrevorFollowGroupModels provideTrevorFollowGroupModels = EditMyNewsAddTopicsModule.provideTrevorFollowGroupModels(modelFetcher);
        // Rejects a null from the module method with a NullPointerException, so callers can treat
        // the result as non-null.
        Preconditions.checkNotNull(provideTrevorFollowGroupModels, "Cannot return null from a non-@Nullable @Provides method");
        return provideTrevorFollowGroupModels;
    }

    @Override
    public TrevorFollowGroupModels get() {
        return provideTrevorFollowGroupModels(this.modelFetcherProvider.get());
    }
}
