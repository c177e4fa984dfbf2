/*
 * Dagger module that wires the handrail-list endpoint. A Gson deserialiser for HandrailModel feeds
 * one singleton network repository backed by OkHttp, with a TTL cache timed by the system clock
 * and an EndpointFlagpoleModifier built from the endpoint's observed flagpole and its id. The
 * fetcher binding is unscoped, so every injection creates a new ModelFromNetworkFetcher over that
 * same repository.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.app.HandrailModel;

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.cache.CacheWithTTL;
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource;

@Module
public abstract class HandrailFetcherModule {
    /**
     * A single constant keeps the fetcher and the repository's modifier on the same endpoint.
     */
    private static final EndPointParams.EndPoint ENDPOINT = EndPointParams.EndPoint.HANDRAIL_LIST;

    @Provides
    static ModelFetcher<HandrailModel> provideHandrailFetcher(EndpointProvider endpointProvider,
                                                              Repository<String, FetchOptions, HandrailModel> networkRepository) {
        return new ModelFromNetworkFetcher<>(endpointProvider, ENDPOINT, networkRepository);
    }

    /**
     * Singleton scope lets every handrail fetcher share one repository and one cache.
     */
    @Provides
    @Singleton
    static Repository<String, FetchOptions, HandrailModel> provideNetworkRepository(OkHttpClientFactory newSingle,
                                                                                    EndpointProvider endpointProvider,
                                                                                    Repository.Deserialiser<HandrailModel> deserialiser) {
        // The client is built fresh from the factory's builder, so this repository does not share
        // a client instance with others.
        return new RepositoryBuilder<>(new OkHttpNetworkSource(newSingle.newClientBuilder().build()), deserialiser)
                .setCache(new CacheWithTTL(System::currentTimeMillis))
                .setModifier(
                        new EndpointFlagpoleModifier(endpointProvider.observeFlagpole(ENDPOINT), ENDPOINT.getId()))
                .build();
    }

    @Provides
    static Repository.Deserialiser<HandrailModel> provideExtractor(Gson gson) {
        return new GsonDeserialiser<>(gson, HandrailModel.class);
    }
}
