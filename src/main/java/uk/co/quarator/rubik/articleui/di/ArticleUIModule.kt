/*
 * Supplies article-screen dependencies: an image loader, a shared social-embed height cache, the
 * cell plugin map and the article request mapper. Apart from the cache, each provider builds a
 * fresh instance per request.
 */
package uk.co.quarator.rubik.articleui.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.DiffableImageLoader
import uk.co.quarator.rubik.articleui.mapper.ArticleScreenRequestMapper
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.common.RubikConfig
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache
import uk.co.quarator.rubik.usecases.model.ContentItem

@Module
object ArticleUIModule {
    /**
     * The cache is held by the object, so every provision returns this same instance and stored
     * heights last as long as the process.
     */
    private val heightCache = SocialEmbedHeightCache()

    @Provides
    fun provideImageLoader(context: Context): ImageLoader<Diffable> {
        // A new loader is built for each injection and tied to the Context supplied by the
        // fragment modules.
        return DiffableImageLoader(context, 100)
    }

    @Provides
    fun provideSocialEmbedHeightCache(): SocialEmbedHeightCache {
        return heightCache
    }

    @Provides
    fun provideContentCellPlugins(
        @ArticlePluginOverride overridePlugins: Map<Class<out ContentItem>, @JvmSuppressWildcards Provider<CellPlugin>>,
        defaultPlugins: Map<Class<out ContentItem>, @JvmSuppressWildcards Provider<CellPlugin>>
    ): ContentCellPlugins = ContentCellPlugins(if (!RubikConfig.enabled) defaultPlugins else overridePlugins)

    @Provides
    fun provideScreenRequestMapper(): ScreenRequestMapper = ArticleScreenRequestMapper()
}
