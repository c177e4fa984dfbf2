/*
 * Supplies the index screen's image loaders, screen request mapper and cell plugin registry to
 * Dagger. Only the Diffable image loader is RubikScope-scoped. The other providers build a new
 * instance on each request. The cell plugin registry wraps one of two multibound maps keyed by
 * content item class.
 */
package uk.co.quarator.rubik.indexui.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.DiffableImageLoader
import uk.co.quarator.cubit.glide.GlideImageSwitcherLoader
import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.common.RubikConfig
import uk.co.quarator.rubik.di.RubikScope
import uk.co.quarator.rubik.indexui.mapper.IndexScreenRequestMapper
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.usecases.model.ContentItem

@Module
object IndexUIModule {

    @RubikScope
    @Provides fun provideImageLoader(context: Context): ImageLoader<Diffable> = DiffableImageLoader(context, 100)

    @Provides fun provideScreenRequestMapper(): ScreenRequestMapper = IndexScreenRequestMapper()

    @Provides fun provideImageSwitcherLoader(): ImageSwitcherLoader = GlideImageSwitcherLoader()

    @Provides
    fun provideContentCellPlugins(@IndexPluginOverride overridePlugins: Map<Class<out ContentItem>, @JvmSuppressWildcards Provider<CellPlugin>>,
                                  defaultPlugins: Map<Class<out ContentItem>, @JvmSuppressWildcards Provider<CellPlugin>>) = ContentCellPlugins(if (RubikConfig.enabled) overridePlugins else defaultPlugins)
}
