package uk.co.quarator.appcore.renderer.theme.api

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import uk.co.quarator.appcore.renderer.theme.api.model.sizes.AppCoreSizes
import uk.co.quarator.appcore.renderer.theme.api.model.spacing.StaticSpacing
import uk.co.quarator.appcore.renderer.theme.core.sizes.localAppSizes
import uk.co.quarator.appcore.renderer.theme.core.spacing.localStaticSpacing

/** The page-wide part of a theme: its spacing steps, grid columns and sizes. */
data class PageThemeImpl(
    val spacing: StaticSpacing,
    val columns: Int,
    val sizes: AppCoreSizes,
) {
    /** Provides this page theme's spacing and sizes to content. */
    @Composable
    fun Apply(content: @Composable () -> Unit) {
        CompositionLocalProvider(
            localStaticSpacing provides spacing,
            localAppSizes provides sizes,
            content = content,
        )
    }
}
