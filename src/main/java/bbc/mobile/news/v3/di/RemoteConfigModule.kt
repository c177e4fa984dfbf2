/*
 * Builds the remote configuration interactor from two policy repositories, one reading bundled
 * assets and one fetching over HTTP. Both decode with the same kind of Gson deserialiser, which
 * this module provides. Only the interactor is a singleton. The repositories, client and
 * deserialiser are made anew for each injection, so each interactor holds its own caches. The
 * interactor also gets a deferred flag read from shared preferences and the endpoints
 * configuration provided below.
 */
package bbc.mobile.news.v3.di

import android.content.Context
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.internalendpoint.InternalEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.Policy
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Singleton
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheFirstResponse
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.colca.source.asset.AssetSource
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource

@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    fun provideEndPointInteractor(
            assetRepository: Repository<String, NoOptions, Policy>,
            networkRepository: Repository<String, FetchOptions, Policy>,
            baseEndpointsConfiguration: BaseEndpointsConfiguration
    ): RemoteConfigInteractor {
        // defer re-reads the preference on every subscription, so a change made after startup is
        // seen by later subscribers. Observable.just alone would capture the value once, when the
        // singleton is built.
        val enabledFlagObservable = Observable.defer { Observable.just(SharedPreferencesManager.isBuiltInEndpointPolicy()) }
        return RemoteConfigInteractor(assetRepository, networkRepository, baseEndpointsConfiguration, enabledFlagObservable)
    }

    @Provides
    fun provideNetworkRepository(
            httpClientFactory: OkHttpClientFactory,
            deserialiser: Repository.Deserialiser<Policy>
    ): Repository<String, FetchOptions, Policy> {
        val client = httpClientFactory.newClientBuilder().build()
        val source = OkHttpNetworkSource(client, LogIfOnMainThreadCheck())
        // The TTL cache is given wall-clock milliseconds as its time source.
        return RepositoryBuilder(source, deserialiser).setCache(CacheWithTTL({ System.currentTimeMillis() })).build()
    }

    @Provides
    fun provideAssetRepository(context: Context, deserialiser: Repository.Deserialiser<Policy>): Repository<String, NoOptions, Policy> {
        // Assets use CacheFirstResponse, not the TTL cache the network repository gets.
        return RepositoryBuilder(AssetSource(context, LogIfOnMainThreadCheck()), deserialiser).setCache(CacheFirstResponse()).build()
    }

    @Provides
    fun providePolicyExtractor(): Repository.Deserialiser<Policy> {
        // A plain Gson with no custom type adapters maps the policy JSON to Policy.
        val gson = GsonBuilder()
                .create()
        return GsonDeserialiser(gson, Policy::class.java)
    }

    /**
     * The internal endpoints configuration: endpoints as the policy names them, unless the internal
     * endpoint settings override them (e.g. a sandbox host), as BaseModule's does.
     */
    @Provides
    fun provideBaseEndpointsConfiguration(context: Context): BaseEndpointsConfiguration = InternalEndpointsConfiguration(context)
}
