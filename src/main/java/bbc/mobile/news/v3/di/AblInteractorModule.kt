/*
 * Provides the ABL interactor and its dependencies to Dagger. A network repository and an asset
 * repository both decode into ContentResponse through one shared deserialiser. The interactor
 * receives the network repository together with a config use case that is bound to the policy
 * config interactor. The feature provider binding follows the same pattern, exposing the policy
 * implementation under the ABL interface.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor
import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlin.jvm.JvmStatic
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.Repository.Deserialiser
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheFirstResponse
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.source.asset.AssetSource
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider
import uk.co.quarator.rubik.ablinteractor.ABLInteractor
import uk.co.quarator.rubik.ablinteractor.serialization.AblDeserializers
import uk.co.quarator.rubik.usecases.model.ContentResponse
import android.content.Context

@Module
object AblInteractorModule {

    /**
     * Unscoped, so each injection site receives a new interactor built around the network
     * repository and the config use case.
     */
    @Provides
    fun provideInteractor(
        ablConfigUseCase: ABLConfigUseCase,
        networkRepository: Repository<String, FetchOptions, ContentResponse>
    ): ABLInteractor =
        ABLInteractor(networkRepository, ablConfigUseCase)

    /**
     * The network source uses a fresh client from the factory and logs when called on the main
     * thread. Responses are cached with a time-to-live measured against System.currentTimeMillis.
     */
    @Provides
    fun provideNetworkRepository(
        httpClientFactory: OkHttpClientFactory,
        deserialiser: Deserialiser<ContentResponse>,
        @Suppress("unused") remoteConfigInteractor: RemoteConfigInteractor
    ): Repository<String, FetchOptions, ContentResponse> {
        val client = httpClientFactory.newClientBuilder().build()
        return RepositoryBuilder(OkHttpNetworkSource(client, LogIfOnMainThreadCheck()), deserialiser)
            .setCache(CacheWithTTL(System::currentTimeMillis))
            .build()
    }

    /**
     * Reads from the app's assets and keeps the first response it gets in its cache.
     */
    @JvmStatic
    @Provides
    fun provideAssetRepository(context: Context, deserialiser: Deserialiser<ContentResponse>): Repository<String, NoOptions, ContentResponse> {
        return RepositoryBuilder(AssetSource(context, LogIfOnMainThreadCheck()), deserialiser)
            .setCache(CacheFirstResponse()).build()
    }

    /**
     * The same deserialiser instance type serves both the network and the asset repository, so
     * both yield ContentResponse.
     */
    @JvmStatic
    @Provides
    fun provideDeserialiser(): Deserialiser<ContentResponse> {
        return AblDeserializers.createContentDeserialiser()
    }

    @Provides
    @Reusable
    fun provideConfigUseCase(policyConfigInteractor: PolicyConfigInteractor): ABLConfigUseCase = policyConfigInteractor

    @Provides
    @Reusable
    fun provideFeatureProvider(featureProvider: PolicyABLFeatureProvider): ABLFeatureProvider = featureProvider
}
