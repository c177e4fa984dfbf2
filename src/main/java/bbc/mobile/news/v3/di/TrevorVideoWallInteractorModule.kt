/*
 * Dagger module that wires up video-wall data access. It builds a network repository and an asset
 * repository for VideoWallResponse, and both share one Gson-backed deserialiser. It also creates
 * the remote-config use cases from a pair of Policy repositories. It binds the video-wall use-case
 * interfaces to concrete objects supplied elsewhere. None of these providers is scoped except the
 * config use case, so Dagger may call each one again for every injection.
 */
package bbc.mobile.news.v3.di

import android.content.Context

import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor
import bbc.mobile.news.videowallinteractor.GetVideoWall
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.Policy
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.Reusable

import io.reactivex.Observable

import java.util.concurrent.Callable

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
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase

@Module
object TrevorVideoWallInteractorModule {

    /**
     * The OkHttp client is built fresh from the factory's builder. The cache is given
     * System.currentTimeMillis as its clock. The modifier receives the CONTENT flagpole stream
     * together with that endpoint type's lower-case name.
     */
    @Provides @JvmStatic
    fun provideNetworkRepository(httpClientFactory: OkHttpClientFactory,deserialiser: Repository.Deserialiser<VideoWallResponse>, remoteConfigInteractor: RemoteConfigInteractor)
            : Repository<String, FetchOptions, VideoWallResponse> = RepositoryBuilder(
            OkHttpNetworkSource(httpClientFactory.newClientBuilder().build(), LogIfOnMainThreadCheck()),
            deserialiser)
            .setCache(CacheWithTTL<String, VideoWallResponse>({ System.currentTimeMillis() }))
            .setModifier(EndpointFlagpoleModifier(remoteConfigInteractor.observeFlagpole(EndPointType.CONTENT), EndPointType.CONTENT.toLowerCaseName()))
            .build()

    /**
     * Reads VideoWallResponse from the app's assets through the context. It uses
     * CacheFirstResponse, not the time-based cache the network repository uses.
     */
    @Provides @JvmStatic
    fun provideAssetRepository(context: Context, deserialiser: Repository.Deserialiser<VideoWallResponse>)
            : Repository<String, NoOptions, VideoWallResponse> = RepositoryBuilder(
            AssetSource(context, LogIfOnMainThreadCheck()), deserialiser)
            .setCache(CacheFirstResponse())
            .build()

    /**
     * Each call creates a new Gson instance wrapped for VideoWallResponse, because this provider
     * is unscoped.
     */
    @Provides @JvmStatic
    fun provideResponseExtractor()
            : Repository.Deserialiser<VideoWallResponse> = GsonDeserialiser(
            Gson(), VideoWallResponse::class.java)

    /**
     * Observable.defer builds a new just(false) for each subscription, so every subscriber gets
     * exactly one false and then completion.
     */
    @Provides @JvmStatic
    fun provideEndPointInteractor(assetRepository: Repository<String, NoOptions, Policy>,
                                  networkRepository: Repository<String, FetchOptions, Policy>,
                                  baseEndpointsConfiguration: BaseEndpointsConfiguration): RemoteConfigUseCases =
            RemoteConfigInteractor(assetRepository, networkRepository, baseEndpointsConfiguration, Observable.defer(Callable { Observable.just(false) }))

    @Reusable
    @Provides @JvmStatic
    fun provideVideoWallConfigUseCase(policyConfigInteractor: PolicyConfigInteractor): VideoWallConfigUseCase =
            policyConfigInteractor

    /**
     * Exposes the injected GetVideoWall as VideoWallUseCase.
     */
    @Provides @JvmStatic
    fun provideVideoWallUseCase(getVideoWall: GetVideoWall): VideoWallUseCase = getVideoWall
}
