/*
 * Builds the vertical video data stack for Dagger: a network repository and an asset repository
 * share one response deserialiser. Both are wrapped in AblVerticalVideoRepository, and the
 * interactor is built on top of it.
 */
package uk.co.quarator.chrysalis.verticalvideo.di

import android.content.Context
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheFirstResponse
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.source.asset.AssetSource
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.chrysalis.core.stats.TimberUserInteractionStatisticsProvider
import uk.co.quarator.chrysalis.verticalvideo.data.AblVerticalVideoRepository
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoInteractor
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoRepository

@Module
object UseCaseModule {

    @Provides
    fun provideTimberUserInteractionStatisticsProvider(): TimberUserInteractionStatisticsProvider =
        TimberUserInteractionStatisticsProvider()

    /**
     * The method has no scope, so each injection builds a new OkHttpClient, a new pair of
     * repositories and new caches.
     */
    @Provides
    fun provideVerticalVideoRepository(context: Context): VerticalVideoRepository {
        // The same deserialiser parses both sources, so asset files must use the network's
        // response format.
        val deserialiser = RemoteResolverModule.provideResponseExtractor()

        val networkRepository = RepositoryBuilder(
            OkHttpNetworkSource(
                OkHttpClient.Builder().build(),
                LogIfOnMainThreadCheck()
            ), deserialiser)
            .setCache(CacheWithTTL({ System.currentTimeMillis() }))
            .build()

        val assetRepository = RepositoryBuilder(
            AssetSource(context, LogIfOnMainThreadCheck()), deserialiser)
            .setCache(CacheFirstResponse())
            .build()

        return AblVerticalVideoRepository(
            networkRepository,
            assetRepository
        )
    }

    /**
     * The repository argument comes from provideVerticalVideoRepository, so each interactor gets
     * its own repository.
     */
    @Provides
    fun providesVerticalVideoInteractor(verticalVideoRepository: VerticalVideoRepository): VerticalVideoInteractor =
        VerticalVideoInteractor(
            verticalVideoRepository
        )
}
