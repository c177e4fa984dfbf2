/*
 * Supplies the cached local news region repository by pulling a cache and a broker from their
 * providers and handing them to LocalNewsModule.provideLocalNewsCachedRepository. Dependencies are
 * resolved only when get() is called. The static proxy method performs the same call with plain
 * values and rejects a null result, and create is the static entry point for building the factory
 * from two providers.
 */
package bbc.mobile.news.v3.common.local;

import android.location.Location;

import bbc.mobile.news.v3.model.app.LocalNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory implements Factory<Repository<Location, FetchOptions, List<LocalNewsModel>>> {
    /**
     * Provider of the Location-keyed cache; its get() is deferred until this factory's get() runs.
     */
    private final Provider<Repository.Cache<Location, List<LocalNewsModel>>> cacheProvider;
    
    private final Provider<Broker<Location, FetchOptions, List<LocalNewsModel>>> brokerProvider;
    
    public LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory(Provider<Repository.Cache<Location, List<LocalNewsModel>>> cacheProvider, Provider<Broker<Location, FetchOptions, List<LocalNewsModel>>> brokerProvider) {
        this.cacheProvider = cacheProvider;
        this.brokerProvider = brokerProvider;
    }

    @Override
    public Repository<Location, FetchOptions, List<LocalNewsModel>> get() {
        // The cache is requested before the broker, and each call builds a fresh repository
        // through the module's builder.
        return proxyProvideLocalNewsCachedRepository(cacheProvider.get(), brokerProvider.get());
    }

    public static LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory create(Provider<Repository.Cache<Location, List<LocalNewsModel>>> cacheProvider, Provider<Broker<Location, FetchOptions, List<LocalNewsModel>>> brokerProvider) {
        return new LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory(cacheProvider, brokerProvider);
    }

    public static Repository<Location, FetchOptions, List<LocalNewsModel>> proxyProvideLocalNewsCachedRepository(Repository.Cache<Location, List<LocalNewsModel>> cache, Broker<Location, FetchOptions, List<LocalNewsModel>> broker) {
        // Fails fast with a NullPointerException and this message instead of passing a null
        // repository on to consumers.
        return Preconditions.checkNotNull(LocalNewsModule.provideLocalNewsCachedRepository(cache, broker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
