/*
 * Supplies the local news location cache on request by reading the context and app configuration
 * from their providers and passing them to LocalNewsModule.provideLocalNewsCache. The static
 * create method builds the factory, and the static proxy method makes the same call with plain
 * values and rejects a null result.
 */
package bbc.mobile.news.v3.common.local;

import android.content.Context;
import android.location.Location;

import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.model.app.LocalNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;

public final class LocalNewsModule_ProvideLocalNewsCacheFactory implements Factory<Repository.Cache<Location, List<LocalNewsModel>>> {
    /**
     * Providers are stored instead of values, so dependencies are resolved only when get() runs.
     */
    private final Provider<Context> contextProvider;
    
    private final Provider<AppConfigurationProvider> appConfigurationProvider;
    
    public LocalNewsModule_ProvideLocalNewsCacheFactory(Provider<Context> contextProvider, Provider<AppConfigurationProvider> appConfigurationProvider) {
        this.contextProvider = contextProvider;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public Repository.Cache<Location, List<LocalNewsModel>> get() {
        // Keeps no instance of its own: each call asks both providers again and the module method
        // builds a new LocationCache.
        return proxyProvideLocalNewsCache(contextProvider.get(), appConfigurationProvider.get());
    }

    public static LocalNewsModule_ProvideLocalNewsCacheFactory create(Provider<Context> contextProvider, Provider<AppConfigurationProvider> appConfigurationProvider) {
        return new LocalNewsModule_ProvideLocalNewsCacheFactory(contextProvider, appConfigurationProvider);
    }

    public static Repository.Cache<Location, List<LocalNewsModel>> proxyProvideLocalNewsCache(Context context, AppConfigurationProvider appConfigurationProvider) {
        // checkNotNull throws a NullPointerException carrying this message if the module method
        // returns null.
        return Preconditions.checkNotNull(LocalNewsModule.provideLocalNewsCache(context, appConfigurationProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
