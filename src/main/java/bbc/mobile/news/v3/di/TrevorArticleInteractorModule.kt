/*
 * Wires the article interactor's data sources: a network repository and an asset repository for
 * TrevorArticleResponse, their shared deserialiser type, and the article config use case. The
 * network repository passes requests through an EndpointFlagpoleModifier fed by the CONTENT
 * flagpole from remote configuration. Providers are @JvmStatic on an object module, so Dagger
 * calls them statically.
 */
package bbc.mobile.news.v3.di

import android.content.Context
import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase
import bbc.mobile.news.trevorarticleinteractor.model.TrevorAnalytics
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse
import bbc.mobile.news.trevorarticleinteractor.util.TrevorAnalyticsDeserializer
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlin.jvm.JvmStatic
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
object TrevorArticleInteractorModule {
    @Provides
    @JvmStatic
    fun provideArticleNetworkRepository(httpClientFactory: OkHttpClientFactory,
                                        deserialiser: Repository.Deserialiser<TrevorArticleResponse>,
                                        remoteConfigInteractor: RemoteConfigUseCases): Repository<String, FetchOptions, TrevorArticleResponse> {
        // The provider is unscoped, so each repository it creates gets a fresh OkHttp client from
        // the factory.
        val client = httpClientFactory.newClientBuilder()
                .build()
        val source = OkHttpNetworkSource(client, LogIfOnMainThreadCheck())

        // Responses are cached by TTL against wall-clock millis. The modifier receives the CONTENT
        // flagpole stream and the lowercased CONTENT name, the same pairing the index network
        // repository uses.
        return RepositoryBuilder(source, deserialiser).setCache(CacheWithTTL({ System.currentTimeMillis() }))
                .setModifier(
                        EndpointFlagpoleModifier(remoteConfigInteractor
                                .observeFlagpole(EndPointType.CONTENT),
                                EndPointType.CONTENT.toLowerCaseName()))
                .build()
    }

    @Provides
    @JvmStatic
    fun provideArticleAssetRepository(context: Context, deserialiser: Repository.Deserialiser<TrevorArticleResponse>): Repository<String, NoOptions, TrevorArticleResponse> {
        // Bundled asset responses use CacheFirstResponse instead of a TTL cache.
        return RepositoryBuilder(AssetSource(context, LogIfOnMainThreadCheck()), deserialiser).setCache(CacheFirstResponse()).build()
    }

    @Provides
    @JvmStatic
    fun provideArticleDeserialiser(): Repository.Deserialiser<TrevorArticleResponse> {
        // TrevorAnalytics needs its own type adapter; Gson maps the rest of the response by its
        // defaults.
        val gson = GsonBuilder()
                .registerTypeAdapter(TrevorAnalytics::class.java, TrevorAnalyticsDeserializer())
                .create()
        return GsonDeserialiser(gson, TrevorArticleResponse::class.java)
    }

    @Reusable
    @Provides
    @JvmStatic
    fun provideArticleConfigUseCase(policyConfigInteractor: PolicyConfigInteractor): ArticleConfigUseCase = policyConfigInteractor
}
