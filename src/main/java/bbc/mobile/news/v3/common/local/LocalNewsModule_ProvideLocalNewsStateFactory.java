/*
 * Supplies the local news state fetcher by resolving four dependencies from providers and passing
 * them, in order, to LocalNewsModule.provideLocalNewsState. The two repositories differ only in
 * their type arguments: one maps an Empty key to a Location, and the other maps a Location to a
 * list of local news regions. Resolution happens only when get() runs. The static proxy method
 * repeats the call with plain values and rejects a null result.
 */
package bbc.mobile.news.v3.common.local;

import android.content.Context;
import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocalNewsModule_ProvideLocalNewsStateFactory implements Factory<Fetcher<Empty, LocalNewsState>> {
    private final Provider<Context> contextProvider;
    
    /**
     * Repository with an Empty key that yields a Location; the module passes it on as the location
     * repository.
     */
    private final Provider<Repository<Empty, FetchOptions, Location>> repositoryProvider;
    
    /**
     * Location-keyed repository of region lists, matching the type built with a cache in
     * provideLocalNewsCachedRepository.
     */
    private final Provider<Repository<Location, FetchOptions, List<LocalNewsModel>>> cachedRepositoryProvider;
    
    /**
     * Fetcher of item content, handed on unchanged to the local news fetcher.
     */
    private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;
    
    public LocalNewsModule_ProvideLocalNewsStateFactory(Provider<Context> contextProvider, Provider<Repository<Empty, FetchOptions, Location>> repositoryProvider, Provider<Repository<Location, FetchOptions, List<LocalNewsModel>>> cachedRepositoryProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.cachedRepositoryProvider = cachedRepositoryProvider;
        this.itemFetcherProvider = itemFetcherProvider;
    }

    @Override
    public Fetcher<Empty, LocalNewsState> get() {
        // Argument order follows the module method's parameters (context, location repository,
        // region repository, item fetcher), and each call builds a new fetcher.
        return proxyProvideLocalNewsState(contextProvider.get(), repositoryProvider.get(), cachedRepositoryProvider.get(), itemFetcherProvider.get());
    }

    public static LocalNewsModule_ProvideLocalNewsStateFactory create(Provider<Context> contextProvider, Provider<Repository<Empty, FetchOptions, Location>> repositoryProvider, Provider<Repository<Location, FetchOptions, List<LocalNewsModel>>> cachedRepositoryProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
        return new LocalNewsModule_ProvideLocalNewsStateFactory(contextProvider, repositoryProvider, cachedRepositoryProvider, itemFetcherProvider);
    }

    public static Fetcher<Empty, LocalNewsState> proxyProvideLocalNewsState(Context context, Repository<Empty, FetchOptions, Location> repository, Repository<Location, FetchOptions, List<LocalNewsModel>> cachedRepository, ItemFetcher<ItemContent> itemFetcher) {
        // A null from the module method becomes a NullPointerException with this message rather
        // than a null fetcher.
        return Preconditions.checkNotNull(LocalNewsModule.provideLocalNewsState(context, repository, cachedRepository, itemFetcher), "Cannot return null from a non-@Nullable @Provides method");
    }
}
