/*
 * Holds page layout settings and passes them to AppCorePageTheme when applied; as a data class it
 * can be copied with single fields changed.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.AppCorePageSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PageTheme

data class PageThemeImpl(
    override val appCorePageSpacing: AppCorePageSpacing,
    override val minimumExpandedScreenWidth: Int,
    override val isRtlLayoutSupported: Boolean,
) : PageTheme {
    /**
     * The content is passed as the pageTheme argument, so it runs inside AppCorePageTheme with
     * these three values.
     */
    @Composable
    fun Apply(content: @Composable () -> Unit) =
        AppCorePageTheme(
            pageSpacing = appCorePageSpacing,
            minimumExpandedScreenWidth = minimumExpandedScreenWidth,
            isRtlLayoutSupported = isRtlLayoutSupported,
            pageTheme = content,
        )
}
