/*
 * Builds the objects used to fetch ItemContent. A Gson deserialiser and a flagpole option modifier
 * feed two network repositories: one has no cache, and the other holds a time-limited LRU cache
 * and is a singleton. An asset repository with a first-response cache sits alongside them. These
 * are combined into ItemFetcher instances, each pairing a network repository with the asset
 * repository for one endpoint. The cached fetcher and the cached repository are bound under the
 * name "cached", so an injection site picks between cached and uncached by that qualifier alone.
 * Every provider method is static, so the abstract module is never instantiated.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.content.Context;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.content.ItemContent;

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.cache.CacheFirstResponse;
import uk.co.quarator.colca.cache.CacheWithTTL;
import uk.co.quarator.colca.cache.lrucache.LruCacheDataSource;
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser;
import uk.co.quarator.colca.source.asset.AssetSource;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource;

@Module
public abstract class ItemFetcherModule {

    /**
     * Shared by the two content fetchers and the flagpole modifier, so the flagpole that adjusts
     * requests belongs to the same endpoint those fetchers target.
     */
    private static final EndPointParams.EndPoint contentEndpoint = EndPointParams.EndPoint.CONTENT;

    @Provides
    static ItemFetcher<ItemContent> provideItemFetcher(EndpointProvider endpointProvider, Repository<String, FetchOptions, ItemContent> networkRepository, Repository<String, NoOptions, ItemContent> assetRepository) {
        return new ItemFetcher<>(endpointProvider, contentEndpoint, networkRepository, assetRepository);
    }

    /**
     * Matches the unqualified fetcher except that it takes the "cached" network repository.
     * Because that repository is a singleton, every fetcher obtained under this name reads and
     * writes one shared cache.
     */
    @Provides
    @Named("cached")
    static ItemFetcher<ItemContent> provideItemFetcherWithCache(EndpointProvider endpointProvider, @Named("cached") Repository<String, FetchOptions, ItemContent> networkRepository, Repository<String, NoOptions, ItemContent> assetRepository) {
        return new ItemFetcher<>(endpointProvider, contentEndpoint, networkRepository, assetRepository);
    }

    /**
     * Targets the RESOLVER endpoint but is handed the same kind of network repository as the
     * content fetcher, whose modifier follows the CONTENT endpoint's flagpole as built in
     * provideEndpointFlagpoleModifier.
     */
    @Provides
    static ItemFetcher<ItemContent> provideItemResolver(EndpointProvider endpointProvider, Repository<String, FetchOptions, ItemContent> networkRepository, Repository<String, NoOptions, ItemContent> assetRepository) {
        return new ItemFetcher<>(endpointProvider, EndPointParams.EndPoint.RESOLVER, networkRepository, assetRepository);
    }

    /**
     * Unscoped: every injection builds a new OkHttp client from the factory and a new repository
     * with no cache set, attaching the shared deserialiser and the flagpole modifier.
     */
    @Provides
    static Repository<String, FetchOptions, ItemContent> provideNetworkRepository(OkHttpClientFactory factory, Repository.Deserialiser<ItemContent> extractor, Repository.OptionModifier<FetchOptions> modifier) {
        return new RepositoryBuilder<>(new OkHttpNetworkSource(factory.newClientBuilder().build()), extractor)
                .setModifier(modifier)
                .build();
    }

    /**
     * Singleton scope keeps one repository, and therefore one cache, for the whole component. The
     * LRU data source is built with a size argument of 50, and CacheWithTTL is given
     * System.currentTimeMillis as its clock for judging entry age.
     */
    @Provides
    @Singleton
    @Named("cached")
    static Repository<String, FetchOptions, ItemContent> provideNetworkRepositoryWithCache(OkHttpClientFactory factory, Repository.Deserialiser<ItemContent> extractor, Repository.OptionModifier<FetchOptions> modifier) {
        return new RepositoryBuilder<>(new OkHttpNetworkSource(factory.newClientBuilder().build()), extractor)
                .setCache(new CacheWithTTL(System::currentTimeMillis, new LruCacheDataSource(50)))
                .setModifier(modifier)
                .build();
    }

    /**
     * Reads ItemContent from the app's bundled assets through the given Context, using the same
     * deserialiser type as the network repositories, with CacheFirstResponse set as its cache.
     */
    @Provides
    static Repository<String, NoOptions, ItemContent> provideAssetRepository(Context context, Repository.Deserialiser<ItemContent> extractor) {
        return new RepositoryBuilder<>(new AssetSource(context), extractor)
                .setCache(new CacheFirstResponse())
                .build();
    }

    /**
     * Observes the CONTENT endpoint's flagpole from the EndpointProvider and passes that stream,
     * together with the endpoint's id, to the modifier that adjusts each repository's
     * FetchOptions.
     */
    @Provides
    static Repository.OptionModifier<FetchOptions> provideEndpointFlagpoleModifier(EndpointProvider endpointProvider) {
        return new EndpointFlagpoleModifier(endpointProvider.observeFlagpole(contentEndpoint), contentEndpoint.getId());
    }

    /**
     * Deserialises response bodies into ItemContent.class with the injected Gson. Being unscoped,
     * a new deserialiser is made each time one is requested.
     */
    @Provides
    static Repository.Deserialiser<ItemContent> provideExtractor(Gson gson) {
        return new GsonDeserialiser<>(gson, ItemContent.class);
    }

}
