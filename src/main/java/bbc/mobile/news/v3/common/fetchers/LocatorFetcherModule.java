/*
 * Wires location lookup. It provides one Gson deserialiser for LocationResults, one OkHttp
 * repository that uses it, and two fetchers built on that same repository, one keyed by Location
 * and one by String. All four bindings are singletons, so both fetchers share one repository and
 * one HTTP client.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.location.Location;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.LocationResults;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource;

@Module
public abstract class LocatorFetcherModule {

    @Provides @Singleton
    static Fetcher<Location, LocationResults> provideLocatorFetcher(Repository<String, FetchOptions, LocationResults> repository, EndpointProvider endpointProvider) {
        return new LocatorFetcher(repository, endpointProvider);
    }

    @Provides @Singleton
    static Fetcher<String, LocationResults> provideLocatorRegionFetcher(Repository<String, FetchOptions, LocationResults> repository, EndpointProvider endpointProvider) {
        return new LocatorRegionFetcher(repository, endpointProvider);
    }

    @Provides @Singleton
    static Repository<String, FetchOptions, LocationResults> provideLocatorRepository(OkHttpClientFactory factory,
                                                                                     Repository.Deserialiser<LocationResults> locatorDeserialiser) {
        // No cache is set on this builder, unlike the item repositories, and no option modifier is
        // attached either.
        return new RepositoryBuilder<>(new OkHttpNetworkSource(factory.newClientBuilder().build()), locatorDeserialiser)
                .build();
    }

    @Provides @Singleton
    static Repository.Deserialiser<LocationResults> provideLocatorDeserialiser(Gson gson) {
        return new GsonDeserialiser<>(gson, LocationResults.class);
    }


}
