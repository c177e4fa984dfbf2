/*
 * Dagger factory that supplies NavigationUnitFactory. It keeps providers for the context, the
 * handrail model fetcher and the follow manager. Each get() resolves all three and builds the
 * factory through the module's static method. Nothing is cached here, so each call yields a new
 * factory.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import android.content.Context;

import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.model.app.HandrailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationItemModule_ProvideNavigationUnitFactoryFactory implements Factory<NavigationUnitFactory> {
    private final Provider<Context> contextProvider;

    private final Provider<ModelFetcher<HandrailModel>> modelFetcherProvider;

    private final Provider<FollowManager> followManagerProvider;

    public NavigationItemModule_ProvideNavigationUnitFactoryFactory(Provider<Context> contextProvider, Provider<ModelFetcher<HandrailModel>> modelFetcherProvider, Provider<FollowManager> followManagerProvider) {
        this.contextProvider = contextProvider;
        this.modelFetcherProvider = modelFetcherProvider;
        this.followManagerProvider = followManagerProvider;
    }

    /**
     * Resolves the context, fetcher and follow manager in that order on every call.
     */
    @Override
    public NavigationUnitFactory get() {
        return proxyProvideNavigationUnitFactory(contextProvider.get(), modelFetcherProvider.get(), followManagerProvider.get());
    }

    /**
     * Stores the providers without resolving them.
     */
    public static NavigationItemModule_ProvideNavigationUnitFactoryFactory create(Provider<Context> contextProvider, Provider<ModelFetcher<HandrailModel>> modelFetcherProvider, Provider<FollowManager> followManagerProvider) {
        return new NavigationItemModule_ProvideNavigationUnitFactoryFactory(contextProvider, modelFetcherProvider, followManagerProvider);
    }

    /**
     * checkNotNull throws a NullPointerException with the given message if the module method
     * returns null.
     */
    public static NavigationUnitFactory proxyProvideNavigationUnitFactory(Context context, ModelFetcher<HandrailModel> modelFetcher, FollowManager followManager) {
        return Preconditions.checkNotNull(NavigationItemModule.provideNavigationUnitFactory(context, modelFetcher, followManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
