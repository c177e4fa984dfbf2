/*
 * Dagger module that builds the three follow group model sources for the add-topics screen from
 * dependencies Dagger already provides. Trending uses context, app configuration and an item
 * fetcher. Suggested uses context, default content and metrics. Trevor uses a following-model
 * fetcher alone.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.fragments.managetopics.sources.SuggestedFollowGroupModels;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrendingFollowGroupModels;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrevorFollowGroupModels;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.Module;
import dagger.Provides;

/**
 * Abstract with only static provide methods, so Dagger never needs an instance of the module.
 */
@Module
public abstract class EditMyNewsAddTopicsModule {

    /**
     * No scope annotation is present, so each request produces a new instance.
     */
    @Provides
    static TrendingFollowGroupModels provideTrendingFollowGroupModels(
            Context context,
            AppConfigurationProvider appConfigurationProvider,
            ItemFetcher<ItemContent> itemFetcher) {
        return new TrendingFollowGroupModels(context, appConfigurationProvider, itemFetcher);
    }

    @Provides
    static SuggestedFollowGroupModels provideSuggestedFollowGroupModels(
            Context context,
            DefaultContentProvider defaultContentProvider,
            MetricsManager metricsManager) {
        return new SuggestedFollowGroupModels(context, defaultContentProvider, metricsManager);
    }

    @Provides
    static TrevorFollowGroupModels provideTrevorFollowGroupModels(
            ModelFetcher<FollowingJsonModel> modelFetcher) {
        return new TrevorFollowGroupModels(modelFetcher);
    }

}
