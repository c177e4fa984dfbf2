/*
 * Wires the index interactor: network and asset repositories for TrevorIndexResponse, their Gson
 * deserialiser, the video package use case, the local config use cases and the index config use
 * case. The network repository feeds TrevorVideoPackageInteractor, together with the layout
 * interactor, the index config use case and a live badge caption from string resources. Network
 * requests pass through an EndpointFlagpoleModifier driven by the CONTENT flagpole, as in the
 * article module.
 */
package bbc.mobile.news.v3.di

import android.content.Context
import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase
import bbc.mobile.news.trevorindexinteractor.TrevorVideoPackageInteractor
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.model.TrevorAnalytics
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import bbc.mobile.news.trevorindexinteractor.util.TrevorAnalyticsDeserializer
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.common.managers.UserPreferences
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor
import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.model.EndPointType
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
import uk.co.quarator.localconfiguration.LocalConfigInteractor
import uk.co.quarator.localconfiguration.usecase.LocalConfigUseCases
import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase

@Module
object TrevorIndexInteractorModule {
    /**
     * Only the network repository goes to the video package interactor. The caption string is
     * resolved once, from the injected context, when the provider runs.
     */
    @Provides
    @JvmStatic
    fun provideVideoPackageUseCase(repository: Repository<String, FetchOptions, TrevorIndexResponse>,
                                   layoutInteractor: LayoutInteractor,
                                   configUseCase: IndexConfigUseCase,
                                   context: Context): VideoPackageUseCase
            = TrevorVideoPackageInteractor(
            repository,
            layoutInteractor,
            configUseCase, context.getString(R.string.live_badge_caption))

    /**
     * Reads localConfiguration from the UserPreferences singleton at provision time, so that
     * singleton must be usable whenever this is injected.
     */
    @Provides
    @JvmStatic
    fun provideLocalConfigUseCases(): LocalConfigUseCases = LocalConfigInteractor(UserPreferences.getInstance().localConfiguration)


    @Provides
    @JvmStatic
    fun provideIndexAssetRepository(context: Context,
                                    deserialiser: Repository.Deserialiser<TrevorIndexResponse>): Repository<String, NoOptions, TrevorIndexResponse> {
        // Asset responses use CacheFirstResponse rather than the TTL cache the network repository
        // gets.
        return RepositoryBuilder(AssetSource(context, LogIfOnMainThreadCheck()), deserialiser)
                .setCache(CacheFirstResponse()).build()
    }

    @Provides
    @JvmStatic
    fun provideIndexNetworkRepository(httpClientFactory: OkHttpClientFactory,
                                      deserialiser: Repository.Deserialiser<TrevorIndexResponse>,
                                      remoteConfigInteractor: RemoteConfigInteractor): Repository<String, FetchOptions, TrevorIndexResponse> {
        // Each unscoped injection builds its own client and repository, so caches are not shared
        // between them.
        val client = httpClientFactory.newClientBuilder()
                .build()

        // The TTL cache takes wall-clock millis as its clock. The CONTENT flagpole stream comes
        // straight from RemoteConfigInteractor, whereas the article module asks
        // RemoteConfigUseCases for it.
        return RepositoryBuilder(OkHttpNetworkSource(client, LogIfOnMainThreadCheck()), deserialiser)
                .setCache(CacheWithTTL({ System.currentTimeMillis() }))
                .setModifier(
                        EndpointFlagpoleModifier(remoteConfigInteractor
                                .observeFlagpole(EndPointType.CONTENT),
                                EndPointType.CONTENT.toLowerCaseName()))
                .build()
    }

    @Provides
    @JvmStatic
    fun provideIndexDeserialiser(): Repository.Deserialiser<TrevorIndexResponse> {
        // This TrevorAnalytics adapter comes from the index interactor package, not the article
        // one, though the class names match.
        val gson = GsonBuilder()
                .registerTypeAdapter(TrevorAnalytics::class.java, TrevorAnalyticsDeserializer())
                .create()

        return GsonDeserialiser(gson, TrevorIndexResponse::class.java)
    }

    @Reusable
    @Provides
    @JvmStatic
    fun provideIndexConfigUseCase(policyConfigInteractor: PolicyConfigInteractor): IndexConfigUseCase = policyConfigInteractor
}
