/*
 * Supplies Dagger bindings for a topic-search repository. The Gson deserialiser for
 * SearchTopicsResponse is provided on its own and injected into provideRepository. That method
 * pairs an OkHttp network source with a TTL cache that reads wall-clock milliseconds. Fetch
 * options are provided separately, with a one-minute max age and five minutes of allowed
 * staleness.
 */
package uk.co.quarator.news.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.news.model.data.SearchTopicsResponse

/**
 * Dependency injection module that provides [Repository] for querying topic search.
 */
@Module
object SearchUsecaseModule {

    /**
     * Every call builds a new OkHttpClient, network source and cache, so nothing is shared between
     * repositories.
     */
    @Provides
    @JvmStatic
    fun provideRepository(
        deserialiser: Repository.Deserialiser<SearchTopicsResponse>
    ): Repository<String, FetchOptions, SearchTopicsResponse> =
        RepositoryBuilder(OkHttpNetworkSource(OkHttpClient()), deserialiser)
            .setCache(CacheWithTTL({ System.currentTimeMillis() }))
            .build()

    /**
     * Allows cached responses up to one minute old, or five minutes when stale.
     */
    @Provides
    @JvmStatic
    fun provideFetchOptions(): FetchOptions =
        FetchOptions.Builder().maxAge(1, TimeUnit.MINUTES).maxStale(5, TimeUnit.MINUTES).build()

    @Provides
    @JvmStatic
    fun provideDeserialiser(): Repository.Deserialiser<SearchTopicsResponse> =
        GsonDeserialiser(Gson(), SearchTopicsResponse::class.java)

}
