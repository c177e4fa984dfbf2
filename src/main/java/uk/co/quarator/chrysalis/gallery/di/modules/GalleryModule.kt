/*
 * Dagger module that pulls in the gallery fragment and view-model modules and builds a
 * ModelToAppCoreMapper from the injected context and media player factory.
 */
package uk.co.quarator.chrysalis.gallery.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper

@Module(includes = [GalleryFragmentModule::class, GalleryViewModelModule::class])
object GalleryModule {

    /**
     * Unscoped, so every injection builds a new mapper.
     */
    @Provides
    fun provideModelToAppCoreMapper(
        context: Context,
        mediaPlayerFactory: MediaPlayerFactory
    ): ModelToAppCoreMapper {
        return ModelToAppCoreMapper(context, mediaPlayerFactory, null)
    }
}
