package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.presmapping.appcore.items.NotificationButtonMapper

/**
 * The renderer services of the core graph: the mapper that turns a screen's items into the
 * renderer's models, its media playing through the media player factory's players.
 */
@Module
object ServicesModule {

    /** No gama switch is given here, so the mapped screens show no adverts. */
    @Provides
    fun provideModelToAppCoreMapper(
        context: Context,
        mediaPlayerFactory: MediaPlayerFactory,
        notificationButtonMapper: NotificationButtonMapper,
    ): ModelToAppCoreMapper = ModelToAppCoreMapper(context, mediaPlayerFactory, null, notificationButtonMapper)
}
