/*
 * Builds TrendingFollowGroupModels for Dagger by handing a context, the app configuration provider
 * and an item fetcher to EditMyNewsAddTopicsModule. get() resolves all three providers on each
 * call and passes them to the static method, which does the actual work. Nothing is cached here,
 * so every get() yields whatever the module method returns at that moment.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrendingFollowGroupModels;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory implements Factory<TrendingFollowGroupModels> {
    /**
     * Providers are stored as given and resolved only in get(), not at construction.
     */
    private Provider<AppConfigurationProvider> appConfigurationProvider;
    private Provider<Context> contextProvider;
    private Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

    public EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory(Provider<Context> contextProvider, Provider<AppConfigurationProvider> appConfigurationProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
        this.contextProvider = contextProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.itemFetcherProvider = itemFetcherProvider;
    }

    public static TrendingFollowGroupModels provideTrendingFollowGroupModels(Context context, AppConfigurationProvider appConfigurationProvider, ItemFetcher<ItemContent> itemFetcher) {
        TrendingFollowGroupModels provideTrendingFollowGroupModels = EditMyNewsAddTopicsModule.provideTrendingFollowGroupModels(context, appConfigurationProvider, itemFetcher);
        // A null result from the module method fails here with a NullPointerException carrying
        // this message, so it never reaches the class being injected.
        Preconditions.checkNotNull(provideTrendingFollowGroupModels, "Cannot return null from a non-@Nullable @Provides method");
        return provideTrendingFollowGroupModels;
    }

    @Override
    public TrendingFollowGroupModels get() {
        return provideTrendingFollowGroupModels(this.contextProvider.get(), this.appConfigurationProvider.get(), this.itemFetcherProvider.get());
    }
}
