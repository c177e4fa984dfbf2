package uk.co.quarator.appcore.renderer.shared.appcoretheme

import androidx.compose.runtime.Composable

/** A complete theme an app hands the renderer: it applies itself around content. */
interface PublishedAppCoreTheme {
    @Composable
    fun Apply(content: @Composable () -> Unit)
}
