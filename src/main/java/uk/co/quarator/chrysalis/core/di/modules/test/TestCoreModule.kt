/*
 * Supplies the work manager, push service and image loader of the core graph. The first two are
 * @Singleton, so each component builds them once; the image loader is made anew on each injection.
 */
package uk.co.quarator.chrysalis.core.di.modules.test

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.analytics.push_notifications.PushProvider
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.push_notifications.PushServiceFactory
import uk.co.quarator.nswapps.imageloading.GlideImageLoader
import uk.co.quarator.nswapps.imageloading.ImageLoader

/**
 * The core graph's background work, push and image loader for tests of the whole graph.
 */
@Module
object TestCoreModule {

    /**
     * getInstance returns the process's WorkManager and throws IllegalStateException if
     * WorkManager has not been initialised.
     */
    @Provides
    @Singleton
    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

    /**
     * A throwaway PushServiceFactory builds the service; only its result is kept.
     */
    @Provides
    @Singleton
    fun providePushService(
        context: Context,
        channelProvider: PushService.ChannelProvider,
        credentialsProvider: PushProvider.CredentialsProvider,
        configurationStore: PushService.ConfigurationStore,
    ): PushService = PushServiceFactory().create(context, channelProvider, credentialsProvider, configurationStore)

    @Provides
    fun provideImageLoader(context: Context): ImageLoader = GlideImageLoader(context)
}
