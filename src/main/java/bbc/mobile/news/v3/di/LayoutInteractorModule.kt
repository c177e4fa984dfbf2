/*
 * Provides the layout interactor and the repositories it loads LayoutResponse from. The network
 * repository caches with a time-to-live and has its requests modified by the remote-config
 * flagpole for the layout endpoint. The asset repository keeps its first response. Both decode
 * through a Gson deserialiser with custom adapter factories. The module also exposes two Boolean
 * tablet flags derived from the context.
 */
package bbc.mobile.news.v3.di

import android.content.Context
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse
import bbc.mobile.news.trevorindexinteractor.layoutfile.util.indexDataAdapterFactory
import bbc.mobile.news.trevorindexinteractor.layoutfile.util.moduleAdapterFactory
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import bbc.mobile.news.v3.util.isDeviceTablet
import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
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
import uk.co.quarator.rubik.common.isTablet

@Module
class LayoutInteractorModule {

    @Provides
    fun provideLayoutInteractor(
        assetRepository: Repository<String, NoOptions, LayoutResponse>,
        networkRepository: Repository<String, FetchOptions, LayoutResponse>,
        context: Context
    ): LayoutInteractor {
        // The tablet flag is computed once when the interactor is built and does not follow later
        // changes.
        val tablet = context.isTablet()
        // Deferred, so the built-in layouts preference is read on each subscription instead of
        // once at provision time.
        val observable = Observable.defer { Observable.just(SharedPreferencesManager.isBuiltInEndpointLayouts()) }
        return LayoutInteractor(assetRepository, networkRepository, tablet, observable)
    }

    @Provides
    fun provideIsTablet(context: Context) = context.isTablet()

    /**
     * The flagpole observable is fetched once here and wrapped in a modifier keyed by the
     * lowercase name of EndPointType.LAYOUT. The modifier is set on the builder before build(), so
     * every network fetch passes through it.
     */
    @Provides
    fun provideNetworkRepository(
        httpClientFactory: OkHttpClientFactory,
        deserialiser: Repository.Deserialiser<LayoutResponse>,
        remoteConfigInteractor: RemoteConfigInteractor
    ): Repository<String, FetchOptions, LayoutResponse> {
        // A fresh client from the factory, so changes to this builder do not reach clients built
        // elsewhere.
        val client = httpClientFactory.newClientBuilder().build()
        return RepositoryBuilder(OkHttpNetworkSource(client, LogIfOnMainThreadCheck()), deserialiser)
            .setCache(CacheWithTTL(System::currentTimeMillis))
            .setModifier(remoteConfigInteractor.observeFlagpole(EndPointType.LAYOUT)
                    .let { EndpointFlagpoleModifier(it, EndPointType.LAYOUT.toLowerCaseName()) })
            .build()
    }

    /**
     * Same asset setup as the content repository, but decoding to LayoutResponse through the
     * deserialiser below.
     */
    @Provides
    fun provideAssetRepository(
        context: Context,
        deserialiser: Repository.Deserialiser<LayoutResponse>
    ): Repository<String, NoOptions, LayoutResponse> =
        RepositoryBuilder(AssetSource(context, LogIfOnMainThreadCheck()), deserialiser)
            .setCache(CacheFirstResponse()).build()

    @Provides
    fun provideLayoutExtractor(): Repository.Deserialiser<LayoutResponse> {
        // Both adapter factories are registered before create(), so the resulting Gson applies
        // them while parsing LayoutResponse.
        return GsonBuilder()
                .registerTypeAdapterFactory(moduleAdapterFactory())
                .registerTypeAdapterFactory(indexDataAdapterFactory())
                .create()
                .let { GsonDeserialiser(it, LayoutResponse::class.java) }
    }

    /**
     * Uses isDeviceTablet rather than the isTablet extension used above.
     */
    @Provides
    fun provideIsFormFactorTablet(context: Context): Boolean {
        return context.isDeviceTablet()
    }
}
