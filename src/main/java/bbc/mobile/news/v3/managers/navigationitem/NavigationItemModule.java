/*
 * Dagger module with two bindings. The first builds the navigation item manager from the unit
 * factory plus the content, follow and feature-set providers. The second builds that unit factory
 * from the context, the handrail fetcher and the follow manager.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import android.content.Context;

import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.app.HandrailModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class NavigationItemModule {

    /**
     * Singleton scope gives one manager per component, so every injection point shares the same
     * instance and its state.
     */
    @Provides
    @Singleton
    static NavigationItemManager provideNavigationItemManager(DefaultContentProvider defaultContentProvider,
                                                              NavigationUnitFactory navigationUnitFactory,
                                                              FollowManager followManager,
                                                              FeatureSetProvider featureSetProvider) {
        return new NavigationItemManager(defaultContentProvider, navigationUnitFactory, followManager, featureSetProvider);
    }

    /**
     * Unscoped, so each request builds a new factory; every such factory still shares the injected
     * fetcher and follow manager.
     */
    @Provides
    static NavigationUnitFactory provideNavigationUnitFactory(Context context, ModelFetcher<HandrailModel> modelFetcher, FollowManager followManager) {
        return new NavigationUnitFactory(context, modelFetcher, followManager);
    }
}
